/*
 * Sums reward values into a per-instance total; the multiplier switch and the replay factor are
 * static, so all instances share them.
 */
package app.date;

public class RewardAccumulator {

    public float total = 0.0F;

    public float getTotal() {
        return total;
    }

    public static boolean multiplierEnabled = false;

    public static float REPLAY_FACTOR = 0.5f;

    /**
     * 加钱逻辑：若多倍激励开启：rewardAmount*rewardPropose否则：rewardPropose；isPlayAgain时再乘以REPLAY_FACTOR
     */
    public void accumulate(RewardInfo rewardInfo, boolean isPlayAgain) {
        // Example: with the multiplier on, amount 10 and propose 0.5 give 5; a replay halves it to
        // 2.5 before it is added to total.
        float temp;
        if (multiplierEnabled) {
            temp = rewardInfo.getRewardAmount() * rewardInfo.getRewardPropose() * 1.0f;
        } else {
            temp = rewardInfo.getRewardPropose();
        }
        if (isPlayAgain) {
            temp = temp * REPLAY_FACTOR * 1.0f;
        }
        total += temp;
    }
}
