/*
 * Tests sprite sheet loading and painting against /sheet.bin by recording each painted rectangle
 * as text. A Graphics subclass captures fillRect arguments, and paint turns one frame's drawing
 * into a string to compare.
 */
import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

public class SpriteSheetTest {
	// Stands for the screen: records each fillRect call.
	static final class RecordingGraphics extends Graphics {
		final StringBuilder calls = new StringBuilder();

		public void fillRect(int x, int y, int width, int height) {
			// Appends "x,y,width,height;" for each call, so one string comparison checks every
			// rectangle in order.
			this.calls.append(x).append(',').append(y).append(',').append(width).append(',').append(height).append(';');
		}
	}

	static String paint(SpriteSheet spriteSheet, int x, int y, int frameNumber) {
		RecordingGraphics graphics = new RecordingGraphics();
		spriteSheet.paintFrame(graphics, x, y, frameNumber);
		return graphics.calls.toString();
	}

	@Test
	public void loadsByResourceNameWithStoredScaleAndFrameSizes() throws Exception {
		SpriteSheet spriteSheet = new SpriteSheet("/sheet.bin");
		assertEquals(10, spriteSheet.getScale());
		assertEquals(20, spriteSheet.getFrameSize(0));
		assertEquals(30, spriteSheet.getFrameSize(1));
	}

	@Test
	public void paintsEachRectangleOfAFrameMovedByPosition() throws Exception {
		SpriteSheet spriteSheet = new SpriteSheet("/sheet.bin");
		// Frame 1 at scale 10 draws two rectangles, each offset by the position 100,200; the
		// second sits at 101,212.
		assertEquals("100,200,30,10;101,212,20,1;", paint(spriteSheet, 100, 200, 1));
	}

	SpriteSheet loadAtScale(int scale) throws Exception {
		return new SpriteSheet(new DataInputStream(getClass().getResourceAsStream("/sheet.bin")), scale);
	}

	@Test
	public void loadsAtAnotherScaleWithinZeroTo255() throws Exception {
		SpriteSheet halfScaleSheet = loadAtScale(5);
		assertEquals(5, halfScaleSheet.getScale());
		// Frame 1 has size 30 at the stored scale of 10, so scale 5 gives 15.
		assertEquals(15, halfScaleSheet.getFrameSize(1));
		// Height 1 halves to 0 and stays 1; x 1 halves to 0 and is not floored.
		assertEquals("0,0,15,5;0,6,10,1;", paint(halfScaleSheet, 0, 0, 1));

		SpriteSheet negativeScaleSheet = loadAtScale(-3);
		// A negative scale leaves the stored scale of 10 in place.
		assertEquals(10, negativeScaleSheet.getScale());
		assertEquals(20, negativeScaleSheet.getFrameSize(0));
		assertEquals("2,3,16,14;", paint(negativeScaleSheet, 0, 0, 0));

		SpriteSheet overScaleSheet = loadAtScale(300);
		assertEquals(255, overScaleSheet.getScale());
		// Scale 300 is capped at 255, so frame 0, of size 20 at scale 10, becomes 20 * 255 / 10 =
		// 510.
		assertEquals(510, overScaleSheet.getFrameSize(0));
	}
}
