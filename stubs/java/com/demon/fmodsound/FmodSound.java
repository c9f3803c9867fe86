/*
 * Stand-in for FmodSound (FMOD voice effects, not served): applies the tone type to a 16-bit PCM
 * WAV file in plain Java. 0 means success; input it cannot read answers -1.
 */
package com.demon.fmodsound;

import pcm.WavFile;

public final class FmodSound {

    public static final FmodSound INSTANCE = new FmodSound();

    private FmodSound() {
    }

    public int saveSound(String path, int type, String savePath) {
        try {
            WavFile in = WavFile.read(path);
            WavFile out;
            switch (type) {
                case 1: // lolita
                    // Resampling by 1.5 raises pitch and tempo together, so the saved file lasts
                    // two thirds as long as the input, unlike a pitch shift in FMOD, which keeps
                    // the length.
                    out = in.resample(1.5f);
                    break;
                case 2: // uncle
                    out = in.resample(0.75f);
                    break;
                case 3: // thriller
                    out = echo(in.resample(0.8f), 0.3f, 0.6f);
                    break;
                case 5: // ethereal
                    out = echo(in, 0.25f, 0.5f);
                    break;
                case 6:
                    out = chorus(in);
                    break;
                case 7:
                    out = tremolo(in, 6f, 0.8f);
                    break;
                default:
                    out = in;
                    break;
            }
            out.write(savePath);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    private static WavFile echo(WavFile in, float delaySec, float decay) {
        int delay = (int) (delaySec * in.sampleRate) * in.channels;
        float[] mix = new float[in.samples.length];
        short[] out = new short[mix.length];
        for (int i = 0; i < mix.length; i++) {
            mix[i] = in.samples[i] + (i >= delay ? decay * mix[i - delay] : 0);
            out[i] = WavFile.clip(mix[i]);
        }
        return new WavFile(in.sampleRate, in.channels, out);
    }

    private static WavFile chorus(WavFile in) {
        short[] out = new short[in.samples.length];
        for (int f = 0; f < in.frames(); f++) {
            double t = (double) f / in.sampleRate;
            int delay = (int) ((0.02 + 0.005 * Math.sin(2 * Math.PI * 0.8 * t)) * in.sampleRate);
            for (int c = 0; c < in.channels; c++) {
                int i = f * in.channels + c;
                float wet = f >= delay ? in.samples[i - delay * in.channels] : 0;
                out[i] = WavFile.clip(0.7f * in.samples[i] + 0.5f * wet);
            }
        }
        return new WavFile(in.sampleRate, in.channels, out);
    }

    private static WavFile tremolo(WavFile in, float rate, float depth) {
        short[] out = new short[in.samples.length];
        for (int i = 0; i < out.length; i++) {
            double t = (double) (i / in.channels) / in.sampleRate;
            out[i] = (short) (in.samples[i] * (1 - depth * (0.5 - 0.5 * Math.cos(2 * Math.PI * rate * t))));
        }
        return new WavFile(in.sampleRate, in.channels, out);
    }
}
