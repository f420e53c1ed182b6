/**
 * Holds one sequence's counters plus its frame and channel arrays, which stay null unless their
 * count is positive; frameRanges holds two ints per frame, and the inner rows of frameLayers and
 * frameSlots start null.
 */
final public class Sequence {
	public int sequenceId;
	public int duration;
	public int flags;
	public int frameCount;
	public int channelCount;
	public int[] frameRanges;
	public int[][][] frameLayers;
	public int[][][] frameSlots;
	public int[] channelValues;

	public Sequence(int sequenceId, int duration, int flags, int frameCount, int channelCount) {
		this.sequenceId = sequenceId;
		this.duration = duration;
		this.flags = flags;
		this.frameCount = frameCount;
		this.channelCount = channelCount;
		
		if (frameCount > 0) {
			this.frameLayers = new int[frameCount][][];
			this.frameSlots = new int[frameCount][][];
			this.frameRanges = new int[2 * frameCount];
		}
		
		if (channelCount > 0) {
			this.channelValues = new int[channelCount];
		}
	}
}
