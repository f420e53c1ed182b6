/*
 * Checks that the Sequence constructor sizes its per-frame arrays from its fourth argument and
 * channelValues from its fifth, and leaves all four arrays null when both counts are zero.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SequenceTest {
	@Test
	public void sizesArraysByCountsAndLeavesThemNullForZeroCounts() {
		Sequence sequence = new Sequence(1, 100, 0, 3, 4);
		assertEquals(3, sequence.frameLayers.length);
		assertEquals(3, sequence.frameSlots.length);
		// Two entries per frame, so three frames give six.
		assertEquals(6, sequence.frameRanges.length);
		assertEquals(4, sequence.channelValues.length);

		Sequence emptySequence = new Sequence(1, 100, 0, 0, 0);
		assertNull(emptySequence.frameLayers);
		assertNull(emptySequence.frameSlots);
		assertNull(emptySequence.frameRanges);
		assertNull(emptySequence.channelValues);
	}
}
