/*
 * Holds an account's identifier, session and token strings plus an optional nested WxUserBean with
 * profile fields. Both classes are Serializable and marked @Keep, so code shrinking keeps their
 * names and members. Values are stored and returned as given. Because getWxUser may return null,
 * callers must check it before reading any profile field.
 */
package com.jaltevel.zhiying.entity;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.io.Serializable;

@Keep
public class User implements Serializable {


    private String openId;

    /**
     * token, tokenName and tokenValue are three separate strings. None of them is derived from the
     * others here.
     */
    private String sessionKey;
    private String token;
    private String tokenName;
    private String tokenValue;
    private @Nullable
    WxUserBean wxUser;

    public String getOpenId() {
        return this.openId;
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    public String getToken() {
        return this.token;
    }

    public String getTokenName() {
        return this.tokenName;
    }

    public String getTokenValue() {
        return this.tokenValue;
    }

    public @Nullable
    WxUserBean getWxUser() {
        return this.wxUser;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    /**
     * The parameter carries no annotation, but null is accepted and simply clears wxUser.
     */
    public void setWxUser(WxUserBean wxUser) {
        this.wxUser = wxUser;
    }

    /**
     * Prints every User field and, through wxUser's own toString, the nested bean. A null wxUser
     * prints as the text null.
     */
    public String toString() {
        return "User{sessionKey='" + this.sessionKey + "', openId='" + this.openId + "', wxUser=" + this.wxUser + ", tokenName='" + this.tokenName + "', tokenValue='" + this.tokenValue + "', token='" + this.token + "'}";
    }


    /**
     * This class is static nested, so instances can exist and be serialized without an enclosing
     * User.
     */
    @Keep
    public static class WxUserBean implements Serializable {

        private String createTime;
        /**
         * expireDate, openTime, createTime and updateTime are stored as strings and never parsed
         * as dates here.
         */
        private String expireDate;
        private String header;
        /**
         * id, uid, userId and userOpenId are four separate strings. No link between them is
         * enforced.
         */
        private String id;
        private String invitCode;
        private String inviteUrl;
        /**
         * The only field behind both getIsMember and getIsMenber, and only setIsMenber writes it.
         * Bean tools therefore see two read properties, isMember and isMenber, backed by one
         * value.
         */
        private String isMenber;
        private String loginName;
        private String loginType;
        private String openTime;
        private String phone;
        private String pwd;
        /**
         * state, useNum and userType are ints that read as 0 until set. The class gives no meaning
         * to their values.
         */
        private int state;
        /**
         * These tokenName and tokenValue fields are independent of the same-named fields on User.
         * Setting one pair never updates the other.
         */
        private String tokenName;
        private String tokenValue;
        private String uid;
        private String updateTime;

        private int useNum;
        private String userHead;
        private String userId;
        private String userName;
        private String userOpenId;
        private int userType;

        public String getCreateTime() {
            return this.createTime;
        }

        public String getExpireDate() {
            return this.expireDate;
        }

        public String getHeader() {
            return this.header;
        }

        public String getId() {
            return this.id;
        }

        public String getInvitCode() {
            return this.invitCode;
        }

        public String getInviteUrl() {
            return this.inviteUrl;
        }

        /**
         * Delegates to getIsMenber, so both getters always return the same value.
         */
        public String getIsMember() {
            return getIsMenber();
        }

        public String getIsMenber() {
            return this.isMenber;
        }

        public String getLoginName() {
            return this.loginName;
        }

        public String getLoginType() {
            return this.loginType;
        }

        public String getOpenTime() {
            return this.openTime;
        }

        public String getPhone() {
            return this.phone;
        }

        public String getPwd() {
            return this.pwd;
        }

        public int getState() {
            return this.state;
        }

        public String getTokenName() {
            return this.tokenName;
        }

        public String getTokenValue() {
            return this.tokenValue;
        }

        public String getUid() {
            return this.uid;
        }

        public String getUpdateTime() {
            return this.updateTime;
        }

        public int getUseNum() {
            return this.useNum;
        }

        public String getUserHead() {
            return this.userHead;
        }

        public String getUserId() {
            return this.userId;
        }

        public String getUserName() {
            return this.userName;
        }

        public String getUserOpenId() {
            return this.userOpenId;
        }

        public int getUserType() {
            return this.userType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInvitCode(String invitCode) {
            this.invitCode = invitCode;
        }

        public void setInviteUrl(String inviteUrl) {
            this.inviteUrl = inviteUrl;
        }

        public void setIsMenber(String isMenber) {
            this.isMenber = isMenber;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setTokenValue(String tokenValue) {
            this.tokenValue = tokenValue;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUseNum(int useNum) {
            this.useNum = useNum;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserOpenId(String userOpenId) {
            this.userOpenId = userOpenId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        /**
         * Prints every field of the bean except uid, in a fixed order that differs from
         * declaration order. Null strings appear as the text null inside quotes.
         */
        public String toString() {
            return "WxUserBean{id='" + this.id + "', header='" + this.header + "', loginName='" + this.loginName + "', loginType='" + this.loginType + "', pwd='" + this.pwd + "', isMenber='" + this.isMenber + "', useNum=" + this.useNum + ", invitCode='" + this.invitCode + "', openTime='" + this.openTime + "', state=" + this.state + ", userOpenId='" + this.userOpenId + "', createTime='" + this.createTime + "', updateTime='" + this.updateTime + "', phone='" + this.phone + "', userType=" + this.userType + ", inviteUrl='" + this.inviteUrl + "', userId='" + this.userId + "', userHead='" + this.userHead + "', userName='" + this.userName + "', expireDate='" + this.expireDate + "', tokenValue='" + this.tokenValue + "', tokenName='" + this.tokenName + "'}";
        }
    }
}
