package app.media.seek;

import androidx.annotation.Nullable;

import java.io.IOException;

import util.Assertions;
import util.Util;

/**
 * Finds a timestamp by narrowing a byte range from floor to ceiling. Each round probes an
 * interpolated position, until the searcher finds the timestamp or the range shrinks to
 * minimumSearchRange bytes or less.
 */
public abstract class BinarySearchSeeker {

  /**
   * 256 KiB. Moves further forward than this, or any move backward, are returned to the caller as
   * a seek instead of being skipped on the input.
   */
  private static final long SEEK_TOLERANCE_BYTE = 262144;

  /** Performs a search for the target timestamp in the specified {@link ExtractorInput}. */
  public interface TimestampSearcher {

    /**
     * Searches for the target timestamp starting at the current position of {@code input}.
     *
     * @param input The {@link ExtractorInput} to search in.
     * @param targetTimestampUs The target timestamp.
     * @return A {@link TimestampSearchResult} for the search.
     * @throws IOException If an error occurs reading from the input.
     */
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestampUs)
            throws IOException;

    /** Called when the current seek operation is reset. */
    void releaseSearch();
  }

  /** The result of {@link TimestampSearcher#searchForTimestamp}. */
  public static final class TimestampSearchResult {
    /** The target lies before the searched position; the ceiling of the search is lowered. */
    public static final int TYPE_POSITION_OVERESTIMATED = -1;

    /** The target lies after the searched position; the floor of the search is raised. */
    public static final int TYPE_POSITION_UNDERESTIMATED = -2;

    /** The target timestamp was found. */
    public static final int TYPE_TIMESTAMP_FOUND = 0;

    /** No timestamp was found; the seek ends at the current candidate position. */
    public static final int TYPE_NO_TIMESTAMP = -3;

    /** Holds an {@link TimestampSearchResult} with type {@link #TYPE_NO_TIMESTAMP}. */
    public static final TimestampSearchResult NO_TIMESTAMP =
            new TimestampSearchResult(TYPE_NO_TIMESTAMP, -9223372036854775807L, -1L);

    /** Creates an overestimated result for the search. */
    public static TimestampSearchResult overestimatedResult(
            long timestampUs, long timestampPosition) {
      // In seek(), this timestamp and position become the new ceiling.
      return new TimestampSearchResult(TYPE_POSITION_OVERESTIMATED, timestampUs, timestampPosition);
    }

    /** Creates an underestimated result for the search. */
    public static TimestampSearchResult underestimatedResult(
            long timestampUs, long timestampPosition) {
      // In seek(), this timestamp and position become the new floor.
      return new TimestampSearchResult(
              TYPE_POSITION_UNDERESTIMATED, timestampUs, timestampPosition);
    }

    /** Creates a {@link TimestampSearchResult} for the found timestamp. */
    public static TimestampSearchResult foundResult(long resultPosition) {
      // Carries Long.MIN_VALUE + 1 as its timestamp, the same value NO_TIMESTAMP uses. Only the
      // position is read.
      return new TimestampSearchResult(TYPE_TIMESTAMP_FOUND, -9223372036854775807L, resultPosition);
    }

    /** The type of the result. */
    public final int type;
    /** The timestamp reported by the search. */
    public final long timestampUs;
    /** The data position reported by the search. */
    public final long position;

    public TimestampSearchResult(int type, long timestampUs, long position) {
      this.type = type;
      this.timestampUs = timestampUs;
      this.position = position;
    }
  }

  public final BinarySearchSeekMap seekMap;
  public final TimestampSearcher timestampSearcher;
  /**
   * When ceiling minus floor is at most this many bytes, the search stops and reads from the
   * floor.
   */
  public final int minimumSearchRange;

  /**
   * Non-null only between startSeek and the end of a seek.
   */
  @Nullable public SeekOperation seekOperation;

  public BinarySearchSeeker(TimestampConverter timestampConverter, TimestampSearcher timestampSearcher, long durationUs, long floorTimeUs, long ceilingTimeUs, long floorPosition, long ceilingPosition, long approximateBytesPerFrame, int minimumSearchRange) {
    this.timestampSearcher = timestampSearcher;
    this.minimumSearchRange = minimumSearchRange;
    this.seekMap = new BinarySearchSeekMap(timestampConverter, durationUs, floorTimeUs, ceilingTimeUs, floorPosition, ceilingPosition, approximateBytesPerFrame);
  }

  public final boolean isSeeking() {
    return seekOperation != null;
  }

  public final void startSeek(long timeUs) {
    // Repeating the same time keeps the already narrowed bounds. A new time starts over from the
    // full range of the seek map.
    if (seekOperation == null || seekOperation.seekTimeUs != timeUs) {
      seekOperation = new SeekOperation(timeUs, seekMap.timestampConverter.convert(timeUs), seekMap.floorTimeUs, seekMap.ceilingTimeUs, seekMap.floorPosition, seekMap.ceilingPosition, seekMap.approximateBytesPerFrame);
    }
  }

  /**
   * Returns 0 when reading can go on at the input's current position. Returns 1 when the caller
   * must move the input to seekPositionHolder.position and call again. The loop repeats only after
   * a result narrows the range.
   */
  public int seek(ExtractorInput input, PositionHolder seekPositionHolder) throws IOException {
    while (true) {
      SeekOperation seekOperation = this.seekOperation;
      // startSeek must have been called first.
      Assertions.checkNotNull(seekOperation);
      long floorPosition = seekOperation.floorPosition;
      long ceilingPosition = seekOperation.ceilingPosition;
      long candidatePosition = seekOperation.nextSearchPosition;
      if (ceilingPosition - floorPosition <= minimumSearchRange) {
        resetSeekOperation(/* markSeekOperationFinished= */ false, floorPosition);
        return seekToPosition(input, floorPosition, seekPositionHolder);
      }
      // The candidate is behind the input or too far ahead. A seek to it is requested, and
      // seekOperation stays set so the next call continues the search from there.
      if (!skipToPosition(input, candidatePosition)) {
        return seekToPosition(input, candidatePosition, seekPositionHolder);
      }
      // The searcher peeks from the current read position, so earlier peeks are discarded first.
      input.resetPeekPosition();
      TimestampSearchResult timestampSearchResult =
              timestampSearcher.searchForTimestamp(input, seekOperation.targetTimePosition);
      switch (timestampSearchResult.type) {
        case TimestampSearchResult.TYPE_POSITION_OVERESTIMATED:
          // Search further back.
          seekOperation.ceilingTimeUs = timestampSearchResult.timestampUs;
          seekOperation.ceilingPosition = timestampSearchResult.position;
          seekOperation.nextSearchPosition = SeekOperation.interpolatePosition(seekOperation.targetTimePosition, seekOperation.floorTimeUs, seekOperation.ceilingTimeUs, seekOperation.floorPosition, seekOperation.ceilingPosition, seekOperation.approximateBytesPerFrame);
          break;
        case TimestampSearchResult.TYPE_POSITION_UNDERESTIMATED:
          // Search forward.
          seekOperation.floorTimeUs = timestampSearchResult.timestampUs;
          seekOperation.floorPosition = timestampSearchResult.position;
          seekOperation.nextSearchPosition = SeekOperation.interpolatePosition(seekOperation.targetTimePosition, seekOperation.floorTimeUs, seekOperation.ceilingTimeUs, seekOperation.floorPosition, seekOperation.ceilingPosition, seekOperation.approximateBytesPerFrame);
          break;
        case TimestampSearchResult.TYPE_TIMESTAMP_FOUND:
          // Seek to where the searcher finished searching to avoid having to re-search.
          skipToPosition(input, timestampSearchResult.position);
          // Clears the operation and releases the searcher before returning.
          resetSeekOperation(/* markSeekOperationFinished= */ true, timestampSearchResult.position);
          return seekToPosition(input, timestampSearchResult.position, seekPositionHolder);
        case TimestampSearchResult.TYPE_NO_TIMESTAMP:
          // Dead-end for this searcher. Retry from the same position.
          resetSeekOperation(/* markSeekOperationFinished= */ false, candidatePosition);
          return seekToPosition(input, candidatePosition, seekPositionHolder);
        default:
          // Only the four result types above are valid.
          throw new IllegalStateException("Invalid case");
      }
    }
  }

  /**
   * Afterwards isSeeking() returns false, and the next seek needs a new startSeek.
   */
  public final void resetSeekOperation(boolean markSeekOperationFinished, long position) {
    seekOperation = null;
    timestampSearcher.releaseSearch();
  }

  /** Returns 0 if the input is already at the position, else stores the position and returns 1. */
  public final int seekToPosition(ExtractorInput input, long seekPosition, PositionHolder seekPositionHolder) {
    if (seekPosition == input.getPosition()) {
      return 0;
    }
    seekPositionHolder.position = seekPosition;
    return 1;
  }

  public final boolean skipToPosition(ExtractorInput input, long targetPosition) throws IOException {
    long bytesToSkip = targetPosition - input.getPosition();
    // Only moves of 0 to 262144 bytes forward are skipped. Otherwise nothing is read.
    if (bytesToSkip < 0 || bytesToSkip > SEEK_TOLERANCE_BYTE) {
      return false;
    }
    // The cast cannot overflow, because bytesToSkip is at most 262144 here.
    input.skipFully((int) bytesToSkip);
    return true;
  }

  public interface TimestampConverter {
    long convert(long timeUs);
  }

  public static final class IdentityTimestampConverter implements TimestampConverter {
    @Override
    public long convert(long timeUs) {
      return timeUs;
    }
  }

  /**
   * The floor and ceiling fields narrow as results arrive. The seek time, target and frame size
   * stay fixed.
   */
  public static class SeekOperation {
    public final long seekTimeUs;
    public final long targetTimePosition;
    public long floorTimeUs;
    public long ceilingTimeUs;
    public long floorPosition;
    public long ceilingPosition;
    public long nextSearchPosition;
    public final long approximateBytesPerFrame;

    public SeekOperation(long seekTimeUs, long targetTimePosition, long floorTimeUs, long ceilingTimeUs, long floorPosition, long ceilingPosition, long approximateBytesPerFrame) {
      this.seekTimeUs = seekTimeUs;
      this.targetTimePosition = targetTimePosition;
      this.floorTimeUs = floorTimeUs;
      this.ceilingTimeUs = ceilingTimeUs;
      this.floorPosition = floorPosition;
      this.ceilingPosition = ceilingPosition;
      this.approximateBytesPerFrame = approximateBytesPerFrame;
      // The first probe is computed from the initial bounds.
      nextSearchPosition = interpolatePosition(targetTimePosition, floorTimeUs, ceilingTimeUs, floorPosition, ceilingPosition, approximateBytesPerFrame);
    }

    /** Estimates the byte position of the target time between the floor and the ceiling. */
    public static long interpolatePosition(long targetTime, long floorTimeUs, long ceilingTimeUs, long floorPosition, long ceilingPosition, long approximateBytesPerFrame) {
      // A range of at most one byte or one microsecond returns the floor. This also avoids
      // dividing by zero.
      if (floorPosition + 1 >= ceilingPosition || floorTimeUs + 1 >= ceilingTimeUs) {
        return floorPosition;
      }
      // Example: target 5,000,000, times 0 to 10,000,000 and positions 0 to 1,000,000 with 1,000
      // bytes per frame. This gives 500,000, then 500,000 - 1,000 - 25,000 = 474,000, which lands
      // a little before the target.
      long estimateFramesPosition = targetTime - floorTimeUs;
      // The product is computed in float, so results above 2^24 are rounded.
      long percent = (long) (estimateFramesPosition * ((float) (ceilingPosition - floorPosition) / (ceilingTimeUs - floorTimeUs)));
      long date = percent + floorPosition - approximateBytesPerFrame;
      date -= percent / 20;
      // Keeps the probe between floor and ceiling - 1, even for a target outside the current time
      // range.
      return Util.constrainValue(date, floorPosition, ceilingPosition - 1);
    }
  }

  /**
   * Seek points are only interpolated estimates over the full range. seek() then narrows them to
   * the exact position.
   */
  public static class BinarySearchSeekMap implements SeekMap {
    public final TimestampConverter timestampConverter;
    public final long durationUs;
    public final long floorTimeUs;
    public final long ceilingTimeUs;
    public final long floorPosition;
    public final long ceilingPosition;
    public final long approximateBytesPerFrame;

    public BinarySearchSeekMap(TimestampConverter timestampConverter, long durationUs,
                               long floorTimeUs, long ceilingTimeUs, long floorPosition, long ceilingPosition,
                               long approximateBytesPerFrame) {
      this.timestampConverter = timestampConverter;
      this.durationUs = durationUs;
      this.floorTimeUs = floorTimeUs;
      this.ceilingTimeUs = ceilingTimeUs;
      this.floorPosition = floorPosition;
      this.ceilingPosition = ceilingPosition;
      this.approximateBytesPerFrame = approximateBytesPerFrame;
    }

    @Override
    public boolean isSeekable() {
      return true;
    }

    @Override
    public long getDurationUs() {
      return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
      // The converted value is interpolated, while the returned point keeps the requested timeUs.
      long timePosition = timestampConverter.convert(timeUs);
      long estimatedPosition = SeekOperation.interpolatePosition(timePosition, floorTimeUs, ceilingTimeUs, floorPosition, ceilingPosition, approximateBytesPerFrame);
      return new SeekPoints(new SeekPoint(timeUs, estimatedPosition));
    }
  }
}
