/*
 * Loads the same sprite sheet resource twice, first by name and then from a stream at double the
 * first sheet's scale. It then shows a canvas that clears to white and paints both frames of each
 * sheet, with the sheets in columns 60 pixels apart.
 */
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

// Shows each frame of /sheet.bin at its stored scale (left) and at twice that scale (right).
final public class ExampleMIDlet extends MIDlet {
	// sheet.bin holds two frames.
	final static int FRAME_COUNT = 2;
	/**
	 * Indexed by sheetNumber * FRAME_COUNT + frameNumber, so each sheet and frame pair gets its
	 * own colour; sheet 1, frame 0 uses index 2.
	 */
	final static int[] FRAME_COLOURS = { 0xCC0000, 0x00AA00, 0x0000CC, 0xCC8800 };

	protected void startApp() {
		final SpriteSheet[] spriteSheets = new SpriteSheet[2];
		try {
			spriteSheets[0] = new SpriteSheet("/sheet.bin");
			// Opens its own stream because the first sheet has already consumed the resource.
			spriteSheets[1] = new SpriteSheet(new DataInputStream(getClass().getResourceAsStream("/sheet.bin")),
					2 * spriteSheets[0].getScale());
		} catch (IOException exception) {
			// startApp cannot throw IOException, so a missing or unreadable resource becomes an
			// unchecked failure.
			throw new RuntimeException(exception.toString());
		}
		Display.getDisplay(this).setCurrent(new Canvas() {
			protected void paint(Graphics g) {
				g.setColor(0xFFFFFF);
				g.fillRect(0, 0, getWidth(), getHeight());
				for (int sheetNumber = 0; sheetNumber < spriteSheets.length; sheetNumber++) {
					int y = 10;
					for (int frameNumber = 0; frameNumber < FRAME_COUNT; frameNumber++) {
						g.setColor(FRAME_COLOURS[sheetNumber * FRAME_COUNT + frameNumber]);
						spriteSheets[sheetNumber].paintFrame(g, 10 + 60 * sheetNumber, y, frameNumber);
						// Stacks frames downward with a 10-pixel gap, so a frame of size 20 drawn
						// at y 10 puts the next frame at y 40.
						y += spriteSheets[sheetNumber].getFrameSize(frameNumber) + 10;
					}
				}
			}
		});
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
