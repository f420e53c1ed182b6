/*
 * Reads a frame table from a byte stream, optionally rescaling it, and paints each frame as filled
 * rectangles in the Graphics current color. The stream holds a scale byte and a frame count byte,
 * then, for each frame, a size byte, a rectangle count byte and four bytes per rectangle. Each
 * frames row keeps the frame size at index 0 and the packed rectangles after it.
 */
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

final public class SpriteSheet extends Drawable {
	public int scale;
	private int[][] frames;

	public SpriteSheet(String resourceName) throws IOException {
		this(new DataInputStream(new Object().getClass().getResourceAsStream(resourceName)));
	}

	private SpriteSheet(DataInputStream dataInputStream) throws IOException {
		this(dataInputStream, 0);
	}

	public SpriteSheet(DataInputStream dataInputStream, int scale) throws IOException {
		load(dataInputStream, scale);
	}

	private void load(DataInputStream dataInputStream, int newScale) throws IOException {
		// A requested scale of 0 keeps the stored values unchanged; any other value rescales them
		// by newScale/oldScale using integer division.
		newScale = Math.max(0, Math.min(255, newScale));
		int oldScale = dataInputStream.readUnsignedByte();
		int frameCount = dataInputStream.readUnsignedByte();
		this.scale = newScale == 0 ? oldScale : newScale;
		this.frames = new int[frameCount][];
		
		for (int frameNumber = 0; frameNumber < frameCount; frameNumber++) {
			int frameSize = dataInputStream.readUnsignedByte();
			int cropRectCount = dataInputStream.readUnsignedByte();
			this.frames[frameNumber] = new int[cropRectCount + 1];
			
			if (newScale == 0) {
				this.frames[frameNumber][0] = frameSize;
			} else {
				// For example, with a stored scale of 16, a requested scale of 8 and a size of 5,
				// the result is 8*5/16 = 2; Math.max keeps a tiny size at no less than 1.
				this.frames[frameNumber][0] = Math.max(1, (newScale * frameSize) / oldScale);
			}
			
			for (int cropRectNumber = 0; cropRectNumber < cropRectCount; cropRectNumber++) {
				int cropRect;
				if (newScale == 0) {
					// Unscaled rectangles read the same four bytes as one int, which is already in
					// the packed layout.
					cropRect = dataInputStream.readInt();
				} else {
					int cropRectX = dataInputStream.readUnsignedByte();
					int cropRectY = dataInputStream.readUnsignedByte();
					int cropRectWidth = dataInputStream.readUnsignedByte();
					int cropRectHeight = dataInputStream.readUnsignedByte();
					
					// Packed as x, y, width, height bytes from high to low
					cropRect = (((newScale * cropRectX) / oldScale) << 24)
							| (((newScale * cropRectY) / oldScale) << 16)
							| (Math.max(1, (newScale * cropRectWidth) / oldScale) << 8)
							| (Math.max(1, (newScale * cropRectHeight) / oldScale));
				}

				this.frames[frameNumber][cropRectNumber + 1] = cropRect;
			}
		}
		
		dataInputStream.close();
	}

	final public int getScale() {
		return this.scale;
	}

	final public int getFrameSize(int frameNumber) {
		return this.frames[frameNumber][0];
	}

	final public void paintFrame(Graphics g, int x, int y, int frameNumber) {
		for (int cropRectNumber = 0; cropRectNumber < this.frames[frameNumber].length - 1; cropRectNumber++) {
			int cropRect = this.frames[frameNumber][cropRectNumber + 1];
			// Masking with 255 after each shift undoes sign extension, so an x byte above 127
			// still gives a positive offset.
			g.fillRect(x + (cropRect >> 24 & 255), y + (cropRect >> 16 & 255), cropRect >> 8 & 255, cropRect & 255);
		}
	}
}
