package app.media.seek;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.o_2;

import java.io.IOException;
import java.util.Arrays;

import upstream.DataReader;
import util.ParsableByteArray;

/** Receives the format, sample data and sample metadata of a track. */
public interface TrackOutput {

  /**
   * Sets the format of the track.
   *
   * @param format The track format.
   */
  void format(o_2 format);

  /**
   * Reads sample data for the track from {@code input}.
   *
   * @param input The source to read data from.
   * @param length The maximum length to read from the input.
   * @param allowEndOfInput Whether reaching the end of the input is allowed.
   * @return The number of bytes appended.
   * @throws IOException If an error occurs reading from the input.
   */
  int sampleData(DataReader input, int length, boolean allowEndOfInput)
      throws IOException;

  /**
   * Appends sample data for the track.
   *
   * @param data The source of the sample data.
   * @param length The length of the sample data.
   */
  void appendData(ParsableByteArray data, int length);

  /**
   * A variant of {@link #sampleData(DataReader, int, boolean)} with an extra offset argument.
   *
   * @param input The source to read data from.
   * @param length The maximum length to read from the input.
   * @param allowEndOfInput Whether reaching the end of the input is allowed.
   * @return The number of bytes appended.
   * @throws IOException If an error occurs reading from the input.
   */
  int sampleDataFromExternal(
      DataReader input, int length, boolean allowEndOfInput, int externalDataWindowStartOffset)
      throws IOException;

  /**
   * A variant of {@link #appendData(ParsableByteArray, int)} with an extra offset argument.
   */
  void appendDataWithOffset(
      ParsableByteArray data,
      int length,
      int externalDataWindowStartOffset);

  /**
   * Provides the metadata of a sample of the track.
   *
   * @param timeUs The media time of the sample, in microseconds.
   * @param flags Flags that accompany the sample.
   * @param size The size of the sample data, in bytes.
   * @param offset The offset of the sample data.
   * @param cryptoData Encryption data of the sample, or null.
   */
  void sampleMetadata(
      long timeUs, int flags, int size, int offset, @Nullable CryptoData cryptoData);

  /** Encryption data for a single sample. */
  final class CryptoData {

    /**
     * The encryption mode used for the sample.
     */
    public final int encryptionMode;

    /**
     * The encryption key associated with the sample.
     */
    public final byte[] key;

    /**
     * The number of encrypted blocks in the sample.
     */
    public final int encryptedBlockCount;

    /**
     * The number of clear blocks in the sample.
     */
    public final int clearBlockCount;

    /**
     * @param encryptionMode The encryption mode used for the sample.
     * @param key The encryption key associated with the sample.
     * @param encryptedBlockCount The number of encrypted blocks in the sample.
     * @param clearBlockCount The number of clear blocks in the sample.
     */
    public CryptoData(int encryptionMode, byte[] key,
                      int encryptedBlockCount, int clearBlockCount) {
      this.encryptionMode = encryptionMode;
      // The array is stored as passed, not copied. Changing its bytes later changes this object's
      // equality and hash.
      this.key = key;
      this.encryptedBlockCount = encryptedBlockCount;
      this.clearBlockCount = clearBlockCount;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      // The class is final, so this getClass check accepts exactly the cases instanceof would.
      if (o == null || getClass() != o.getClass()) {
        return false;
      }
      CryptoData other = (CryptoData) o;
      // Keys are compared by content. Two distinct arrays with equal bytes match, and two null
      // keys match.
      return encryptionMode == other.encryptionMode
              && encryptedBlockCount == other.encryptedBlockCount
              && clearBlockCount == other.clearBlockCount
              && Arrays.equals(key, other.key);
    }

    @Override
    public int hashCode() {
      // Combines the same four fields that equals compares, so equal objects always hash alike.
      // Arrays.hashCode gives 0 for a null key.
      int result = encryptionMode;
      result = 31 * result + Arrays.hashCode(key);
      result = 31 * result + encryptedBlockCount;
      result = 31 * result + clearBlockCount;
      return result;
    }

  }
}
