/*
 * Helper of the FmodSound and EpEditor stand-ins: reads and writes 16-bit PCM WAV files and
 * resamples them. Any other input fails with an IOException.
 */
package pcm;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class WavFile {

    public final int sampleRate;
    public final int channels;
    /** Interleaved samples. */
    public final short[] samples;

    public WavFile(int sampleRate, int channels, short[] samples) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.samples = samples;
    }

    public static WavFile read(String path) throws IOException {
        if (path == null) {
            throw new IOException("no path");
        }
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (bytes.length < 12 || buf.getInt(0) != 0x46464952 || buf.getInt(8) != 0x45564157) {
            throw new IOException("not a WAV file: " + path);
        }
        int rate = 0;
        int channels = 0;
        int pos = 12;
        while (pos + 8 <= bytes.length) {
            int id = buf.getInt(pos);
            int size = buf.getInt(pos + 4);
            int body = pos + 8;
            if (size < 0 || body + size > bytes.length) {
                break;
            }
            if (id == 0x20746d66) { // "fmt "
                if (buf.getShort(body) != 1 || buf.getShort(body + 14) != 16) {
                    throw new IOException("not 16-bit PCM: " + path);
                }
                channels = buf.getShort(body + 2);
                rate = buf.getInt(body + 4);
            } else if (id == 0x61746164 && channels > 0) { // "data"
                short[] samples = new short[size / 2];
                buf.position(body);
                buf.asShortBuffer().get(samples);
                return new WavFile(rate, channels, samples);
            }
            pos = body + size + (size & 1);
        }
        throw new IOException("no PCM data: " + path);
    }

    public void write(String path) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        int dataSize = samples.length * 2;
        ByteBuffer buf = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(0x46464952).putInt(36 + dataSize).putInt(0x45564157)
                .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(sampleRate).putInt(sampleRate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                .putInt(0x61746164).putInt(dataSize);
        buf.asShortBuffer().put(samples);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(buf.array());
        }
    }

    public int frames() {
        return samples.length / channels;
    }

    /** Reads the frames at {@code step} times the normal rate: above 1 higher and shorter, below 1 lower and longer. */
    public WavFile resample(float step) {
        int frames = (int) (frames() / step);
        short[] out = new short[frames * channels];
        for (int i = 0; i < frames; i++) {
            float src = i * step;
            int i0 = (int) src;
            int i1 = Math.min(i0 + 1, frames() - 1);
            float frac = src - i0;
            for (int c = 0; c < channels; c++) {
                out[i * channels + c] = (short) (samples[i0 * channels + c] * (1 - frac) + samples[i1 * channels + c] * frac);
            }
        }
        return new WavFile(sampleRate, channels, out);
    }

    public static short clip(float v) {
        return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, v));
    }
}
