/*
 * Leaves general setup to Base1Activity, registers the board, X and O sounds under the keys that
 * GridView and PlayView later play, and provides TictactoeSpecific as the game-specific part.
 */
package com.lansaza.tictactoe.gui;

import android.os.Bundle;

import com.lansaza.base1.gui.Base1Activity;
import com.lansaza.base1.specific.Base1Specific;
import com.lansaza.base1.sys.SysSound;
import com.lansaza.tictactoe.R;
import com.lansaza.tictactoe.specific.TictactoeSpecific;

public class TictactoeActivity extends Base1Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initSounds();
	}

	private void initSounds() {
		SysSound.load(this, Const.SOUND_BOARD, R.raw.board);
		SysSound.load(this, Const.SOUND_X, R.raw.x);
		SysSound.load(this, Const.SOUND_O, R.raw.o);
	}

	@Override
	protected Base1Specific createSpecific() {
		return new TictactoeSpecific();
	}

}
