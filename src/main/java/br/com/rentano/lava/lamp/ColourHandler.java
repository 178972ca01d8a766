/*
 * Drives the lamp's fade. Each message with what 1 moves the activity's colour one step toward the
 * target palette row, paints the layout and posts the next message 1 ms later. Reaching the target
 * selects a different row. Posting continues even while running is false and stops only when
 * onPause or onStop removes what-1 messages.
 */
package br.com.rentano.lava.lamp;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;

@SuppressLint("HandlerLeak")
public class ColourHandler extends Handler {

	final LivingColoursActivity activity;
	
	public ColourHandler(LivingColoursActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Repeats until the index differs from previousIndex, so the next target is never the colour
	 * just reached. It ends because palettes has more than one row.
	 */
	private int pickNewIndex() {
		int index;
		do {
			index = this.activity.randomIndex();
			if (index != this.activity.previousIndex) {
				break;
			}
		} while (true);
		return index;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			if (this.activity.running) {
				this.activity.currentColour = this.activity.stepColour();
				// Each channel moves by one per tick, so fading from (255,0,255) to (255,255,0)
				// takes 255 ticks before all three match.
				if ((this.activity.currentColour[0] == this.activity.palettes[this.activity.currentIndex][0])
						&& (this.activity.currentColour[1] == this.activity.palettes[this.activity.currentIndex][1])
						&& (this.activity.currentColour[2] == this.activity.palettes[this.activity.currentIndex][2])) {

					this.activity.previousIndex = this.activity.currentIndex;
					this.activity.currentIndex = pickNewIndex();
				}
				this.activity.colourLayout.setBackgroundColor(Color.rgb(
					this.activity.currentColour[0], this.activity.currentColour[1],
					this.activity.currentColour[2]));
			}
			Message message = this.activity.handler.obtainMessage(1, 1);
			sendMessageDelayed(message, 1);
		}
		
	}
}
