// Stand-in for the VideoHandle (EpMedia) ffmpeg editor: each call runs JAVE's ffmpeg on a worker thread.
package VideoHandle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ws.schild.jave.MultimediaObject;
import ws.schild.jave.info.MultimediaInfo;
import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

public class EpEditor {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(\\.\\d+)?)");

    // Adds its arguments after "ffmpeg -y -hide_banner" (the output path follows) and returns the output's length in seconds.
    private interface Job {
        double build(List<String> args) throws Exception;
    }

    public static void audioConcat(List<EpMedia> medias, String out, OnEditorListener listener) {
        run(out, listener, args -> {
            double total = 0;
            StringBuilder filter = new StringBuilder();
            for (int i = 0; i < medias.size(); i++) {
                total += input(args, medias.get(i));
                filter.append('[').append(i).append(":a]");
            }
            args.addAll(List.of("-filter_complex", filter + "concat=n=" + medias.size() + ":v=0:a=1"));
            audioCodec(args, out);
            return total;
        });
    }

    public static void audioFormatConvert(String in, String out, OnEditorListener listener) {
        run(out, listener, args -> {
            double total = input(args, new EpMedia(in));
            audioCodec(args, out);
            return total;
        });
    }

    public static void audioExec(EpAudio audio, String out, OnEditorListener listener) {
        run(out, listener, args -> {
            double total = input(args, audio);
            int rate = audio.sampleRate > 0 ? audio.sampleRate : info(audio.path).getAudio().getSamplingRate();
            // asetrate moves pitch and speed together; atempo then sets the speed to tempo (each atempo within 0.5..2).
            StringBuilder af = new StringBuilder("asetrate=" + Math.round(rate * audio.pitch) + ",aresample=" + rate);
            double factor = audio.tempo / audio.pitch;
            for (int i = 0; factor != 1 && i < 10; i++) {
                double step = Math.max(0.5, Math.min(2, factor));
                af.append(",atempo=").append(step);
                factor /= step;
            }
            args.addAll(List.of("-af", af.toString()));
            audioCodec(args, out);
            return total / audio.tempo;
        });
    }

    public static void videoCompress(String in, String out, int width, int height, int bitrate, OnEditorListener listener) {
        run(out, listener, args -> {
            double total = input(args, new EpMedia(in));
            args.addAll(List.of("-vf", "scale=" + width / 2 * 2 + ":" + height / 2 * 2, "-c:v", "libx264",
                    "-b:v", String.valueOf(bitrate), "-c:a", "copy"));
            return total;
        });
    }

    private static MultimediaInfo info(String path) throws Exception {
        return new MultimediaObject(new File(path)).getInfo();
    }

    private static double input(List<String> args, EpMedia media) throws Exception {
        if (media.duration == 0) throw new IllegalArgumentException("empty clip"); // ffmpeg reads "-t 0" as no limit
        if (media.duration >= 0) {
            args.addAll(List.of("-ss", String.valueOf(media.start), "-t", String.valueOf(media.duration)));
        }
        args.addAll(List.of("-i", media.path));
        return media.duration >= 0 ? media.duration : info(media.path).getDuration() / 1000.0;
    }

    private static void audioCodec(List<String> args, String out) {
        args.add("-vn");
        String codec = switch (out.substring(out.lastIndexOf('.') + 1).toLowerCase()) {
            case "mp3" -> "libmp3lame";
            case "wav" -> "pcm_s16le";
            case "flac" -> "flac";
            case "aac", "m4a" -> "aac";
            default -> null;
        };
        if (codec != null) args.addAll(List.of("-c:a", codec));
    }

    private static void run(String out, OnEditorListener listener, Job job) {
        new Thread(() -> {
            boolean ok;
            try {
                List<String> args = new ArrayList<>(List.of(new DefaultFFMPEGLocator().getExecutablePath(), "-y", "-hide_banner"));
                double total = job.build(args);
                args.add(out);
                Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                // ffmpeg ends each progress line with '\r'
                try (Scanner scanner = new Scanner(process.getInputStream()).useDelimiter("[\r\n]+")) {
                    while (scanner.hasNext()) {
                        Matcher m = TIME.matcher(scanner.next());
                        if (m.find() && total > 0) {
                            double sec = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
                            listener.onProgress((float) Math.min(1, sec / total));
                        }
                    }
                }
                ok = process.waitFor() == 0 && new File(out).length() > 0;
            } catch (Exception e) {
                ok = false;
            }
            if (ok) listener.onSuccess();
            else listener.onFailure();
        }, "EpEditor").start();
    }
}
