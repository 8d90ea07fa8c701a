/*
 * Holds three usage counts: total, inviteNum and usable. No rule ties them together, so, for
 * example, total 10 with usable 12 is accepted as is. The no-argument constructor leaves all three
 * at 0.
 */
package com.jaltevel.zhiying.entity;

public class UseInfo {

    private int total;
    private int inviteNum;
    private int usable;
    /**
     * Stores the three counts exactly as given, with no range or sign checks.
     */
    public UseInfo(int total,int inviteNum,int usable){
        this.total=total;
        this.inviteNum=inviteNum;
        this.usable=usable;
    }

    public int getInviteNum() {
        return inviteNum;
    }

    public int getTotal() {
        return total;
    }

    public int getUsable() {
        return usable;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUsable(int usable) {
        this.usable = usable;
    }

    public UseInfo() {
    }

    @Override
    public String toString() {
        return "UseInfo{" +
                "total=" + total +
                ", inviteNum=" + inviteNum +
                ", usable=" + usable +
                '}';
    }
}
