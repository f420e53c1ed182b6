import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

public class SpriteSheetTest {
	// Stands for the screen: records each fillRect call.
	static final class RecordingGraphics extends Graphics {
		final StringBuilder calls = new StringBuilder();

		public void fillRect(int x, int y, int width, int height) {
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
		assertEquals("100,200,30,10;101,212,20,1;", paint(spriteSheet, 100, 200, 1));
	}
}
