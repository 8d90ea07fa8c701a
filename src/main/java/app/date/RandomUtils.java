/*
 * Scales Math.random() across max minus min, adds min and truncates the result to an int.
 */
package app.date;

public class RandomUtils {
    public static int randomInt(int min, int max) {
        return (int) (Math.random() * (max - min) + min);
    }
}
