/*
 * Copies a reward result's error code, message, name, amount and propose value out of a Bundle
 * using fixed keys, then exposes them through getters.
 */
package app.date;

import android.os.Bundle;

public class RewardInfo {

    public int errorCode;
    public String errorMessage;
    public String rewardName;
    public int rewardAmount;
    public float rewardPropose;

    /**
     * A missing int or float key reads as 0 and a missing string key reads as null, because Bundle
     * returns defaults; a null Bundle fails here.
     */
    public RewardInfo(Bundle extraInfo) {
        errorCode = extraInfo.getInt("reward_extra_key_error_code");
        errorMessage = extraInfo.getString("reward_extra_key_error_msg");
        rewardName = extraInfo.getString("reward_extra_key_reward_name");
        rewardAmount = extraInfo.getInt("reward_extra_key_reward_amount");
        rewardPropose = extraInfo.getFloat("reward_extra_key_reward_propose");
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public float getRewardPropose() {
        return rewardPropose;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
