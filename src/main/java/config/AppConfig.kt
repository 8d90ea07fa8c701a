/*
 * Holds the score costs as one map, which save replaces whole and getInt reads.
 */
package config

import com.jaltevel.zhiying.entity.ScoreUsageInfo

/**
 * Score cost of each tool, as the server's score-usage list gives it (code -> value). MainAct
 * saves the list at start; a code the list does not hold costs the caller's default.
 */
object AppConfig {
    /**
     * Volatile, so a map saved on one thread is seen by reads on another; the map is swapped,
     * never changed in place.
     */
    @Volatile
    private var costs: Map<String, Int> = emptyMap()

    fun save(list: List<ScoreUsageInfo>) {
        // Entries with a null code or value are skipped; when a code appears twice the later value
        // wins, as associate keeps the last.
        costs = list.filter { it.code != null && it.value != null }.associate { it.code!! to it.value!! }
    }

    /**
     * Example: with {"x" -> 5} saved, getInt("x", 10) gives 5 and getInt("y", 10) gives 10.
     */
    fun getInt(code: String, default: Int): Int = costs[code] ?: default
}
