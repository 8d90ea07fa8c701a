package stub.server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend, for tests and the start command: the media it hands back.
 * Images are the uploaded picture changed in a plain, visible way (javax.imageio); videos and
 * sounds are short files made with /usr/bin/ffmpeg whose length and colour follow the input.
 */
final class Media {
    private Media() {}

    static final String FFMPEG = "/usr/bin/ffmpeg";

    /** The image operations, chosen by tool (and by style, for the style tools). */
    enum Op { GREY, INVERT, MIRROR, SEPIA, POSTER, SHARPEN, CUT_OUT, FLIP }

    static BufferedImage read(Path file) throws IOException {
        BufferedImage img = ImageIO.read(file.toFile());
        if (img == null) throw new IOException("not an image: " + file.getFileName());
        return img;
    }

    static void writePng(BufferedImage img, Path out) throws IOException {
        ImageIO.write(img, "png", out.toFile());
    }

    /** Applies op pixel by pixel; CUT_OUT makes the pixels near the corner colour transparent. */
    static BufferedImage apply(BufferedImage src, Op op) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        int corner = src.getRGB(0, 0);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = src.getRGB(x, y);
                int r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                int grey = (r * 30 + g * 59 + b * 11) / 100;
                int v = switch (op) {
                    case GREY -> rgb(grey, grey, grey);
                    case INVERT -> rgb(255 - r, 255 - g, 255 - b);
                    case MIRROR -> src.getRGB(w - 1 - x, y);
                    case FLIP -> src.getRGB(x, h - 1 - y);
                    case SEPIA -> rgb(grey * 240 / 200, grey * 200 / 200, grey * 145 / 200);
                    case POSTER -> rgb(r / 64 * 85, g / 64 * 85, b / 64 * 85);
                    case SHARPEN -> sharpen(src, x, y);
                    case CUT_OUT -> distance(p, corner) < 60 ? 0 : p;
                };
                out.setRGB(x, y, op == Op.CUT_OUT ? v : 0xFF000000 | v);
            }
        }
        return out;
    }

    /** Paints the pixels the mask marks (non-black) with the mean colour of the unmarked ones. */
    static BufferedImage inpaint(BufferedImage src, BufferedImage mask) {
        int w = src.getWidth(), h = src.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        boolean[] marked = new boolean[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int m = mask.getRGB(x * mask.getWidth() / w, y * mask.getHeight() / h);
                marked[y * w + x] = (m & 0xFFFFFF) != 0 && (m >>> 24) != 0;
                if (!marked[y * w + x]) {
                    int p = src.getRGB(x, y);
                    r += (p >> 16) & 255; g += (p >> 8) & 255; b += p & 255; n++;
                }
            }
        }
        int fill = n == 0 ? 0x808080 : rgb((int) (r / n), (int) (g / n), (int) (b / n));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < w * h; i++) out.setRGB(i % w, i / w, marked[i] ? fill : src.getRGB(i % w, i / w));
        return out;
    }

    /** A picture made from a text: a two-colour gradient picked by the text, with the text written on it. */
    static BufferedImage picture(String text, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Color a = colour(text), b = colour(text + "#");
        Graphics2D g = img.createGraphics();
        g.setPaint(new java.awt.GradientPaint(0, 0, a, w, h, b));
        g.fillRect(0, 0, w, h);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(12, w / 16)));
        String line = text.length() > 24 ? text.substring(0, 24) : text;
        g.drawString(line, w / 20, h / 2);
        g.dispose();
        return img;
    }

    /** A colour picked by the text, the same each time for the same text. */
    static Color colour(String text) {
        int hash = text.hashCode();
        return Color.getHSBColor((hash & 0xFFFF) / 65536f, 0.55f, 0.85f);
    }

    static String hex(String text) {
        return String.format("0x%06X", colour(text).getRGB() & 0xFFFFFF);
    }

    /** A video of seconds length: the still image (moved by the ffmpeg filter motion, if any) over a sine tone. */
    static void videoFromImage(Path image, double seconds, int hz, String motion, Path out) throws IOException {
        ffmpeg("-loop", "1", "-i", image.toString(), "-f", "lavfi", "-i", "sine=frequency=" + hz + ":duration=" + seconds,
                "-t", String.valueOf(seconds), "-vf", (motion == null ? "" : motion + ",") + "scale=trunc(iw/2)*2:trunc(ih/2)*2,format=yuv420p", "-r", "10",
                "-c:v", "libx264", "-preset", "ultrafast", "-c:a", "aac", "-shortest", out.toString());
    }

    /** A video re-coloured with an ffmpeg filter (the video style tools). */
    static void filterVideo(Path in, String filter, Path out) throws IOException {
        ffmpeg("-i", in.toString(), "-vf", filter + ",scale=trunc(iw/2)*2:trunc(ih/2)*2,format=yuv420p",
                "-c:v", "libx264", "-preset", "ultrafast", "-c:a", "copy", out.toString());
    }

    /** The video without its sound track. */
    static void mute(Path in, Path out) throws IOException {
        ffmpeg("-i", in.toString(), "-an", "-c:v", "copy", out.toString());
    }

    /** The video's picture with the audio file's sound (lip sync). */
    static void dub(Path video, Path audio, Path out) throws IOException {
        ffmpeg("-i", video.toString(), "-i", audio.toString(), "-map", "0:v", "-map", "1:a", "-c:v", "copy",
                "-c:a", "aac", "-shortest", out.toString());
    }

    /** The still image shown for as long as the audio file lasts (picture sings). */
    static void imageWithAudio(Path image, Path audio, Path out) throws IOException {
        ffmpeg("-loop", "1", "-i", image.toString(), "-i", audio.toString(),
                "-vf", "scale=trunc(iw/2)*2:trunc(ih/2)*2,format=yuv420p", "-r", "10", "-c:v", "libx264",
                "-preset", "ultrafast", "-c:a", "aac", "-shortest", out.toString());
    }

    /** An mp3 sine tone of seconds length, its pitch picked by voice (text to speech, music). */
    static void tone(String voice, double seconds, Path out) throws IOException {
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=" + pitch(voice) + ":duration=" + seconds, "-c:a", "libmp3lame", out.toString());
    }

    static int pitch(String seed) {
        return 220 + Math.floorMod(seed.hashCode(), 660);
    }

    /** Length in seconds of an audio or video file, read from ffmpeg's report. */
    static double duration(Path in) throws IOException {
        String log = run(List.of(FFMPEG, "-hide_banner", "-i", in.toString()), true);
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("Duration: (\\d+):(\\d+):([\\d.]+)").matcher(log);
        if (!m.find()) throw new IOException("no duration in " + in.getFileName());
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }

    static void ffmpeg(String... args) throws IOException {
        List<String> cmd = new ArrayList<>(List.of(FFMPEG, "-y", "-hide_banner", "-loglevel", "error"));
        cmd.addAll(Arrays.asList(args));
        run(cmd, false);
    }

    private static String run(List<String> cmd, boolean failOk) throws IOException {
        File log = Files.createTempFile("ffmpeg", ".log").toFile();
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log).start();
            if (!p.waitFor(120, TimeUnit.SECONDS)) { p.destroyForcibly(); throw new IOException("ffmpeg timed out"); }
            String text = Files.readString(log.toPath());
            if (p.exitValue() != 0 && !failOk) throw new IOException("ffmpeg failed: " + text);
            return text;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            log.delete();
        }
    }

    private static int rgb(int r, int g, int b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }

    private static int distance(int p, int q) {
        return Math.abs(((p >> 16) & 255) - ((q >> 16) & 255)) + Math.abs(((p >> 8) & 255) - ((q >> 8) & 255))
                + Math.abs((p & 255) - (q & 255));
    }

    private static int sharpen(BufferedImage src, int x, int y) {
        int w = src.getWidth(), h = src.getHeight();
        int[] sum = new int[3];
        int[][] k = {{0, -1, 0}, {-1, 5, -1}, {0, -1, 0}};
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int p = src.getRGB(Math.max(0, Math.min(w - 1, x + dx)), Math.max(0, Math.min(h - 1, y + dy)));
                int f = k[dy + 1][dx + 1];
                sum[0] += f * ((p >> 16) & 255); sum[1] += f * ((p >> 8) & 255); sum[2] += f * (p & 255);
            }
        }
        return rgb(sum[0], sum[1], sum[2]);
    }
}
