/*
 * Reads the shared player's list position, with -1 when there is none.
 */
package w2

import cn.jzvd.Jzvd

/**
 * Which list row the shared player (Jzvd.CURRENT_JZVD) plays: the row index its adapter gave it
 * in positionInList, or -1 when no player is current.
 */
object PlaybackState {
    val position: Int
        get() = Jzvd.CURRENT_JZVD?.positionInList ?: -1
}
