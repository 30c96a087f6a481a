/*
 * A single board cell that flips between a blank image and a filled mark, and reports clicks to
 * its listener with its row and column until it is filled. The constructor builds both children
 * through newView. fill swaps in the player's image, shows the second child and stops further
 * clicks. highlight only changes the cell's background.
 */
package com.lansaza.tictactoe.gui;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lansaza.base1.gui.MainWindow;
import com.lansaza.safeviews.SafeViewFlipper;
import com.lansaza.tictactoe.R;

/**
 * Child 0 is the blank image and child 1 the filled image; fill depends on this order when it
 * selects index 1.
 */
public class CellView extends SafeViewFlipper implements View.OnClickListener {
	public interface CellViewListener {
		void onCellClicked(int row, int col);
	}

	private Activity activity;
	private MainWindow mainWindow;
	private ImageView imgBlank;
	private ImageView imgFilled;
	private CellViewListener cellViewListener;
	private int row;
	private int col;
	/**
	 * fill clears this flag and nothing here sets it back, so a filled cell stops reporting
	 * clicks.
	 */
	private boolean enabled;

	public CellView(Activity activity, MainWindow mainWindow, int row, int col, CellViewListener cellViewListener) {
		super(activity);

		this.activity = activity;
		this.mainWindow = mainWindow;
		this.row = row;
		this.col = col;
		this.cellViewListener = cellViewListener;
		this.enabled = true;

		newView();
	}

	public void newView() {
		// vista 0 (blanco)
		imgBlank = new ImageView(activity);
		imgBlank.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		imgBlank.setScaleType(ImageView.ScaleType.FIT_XY);
		imgBlank.setEnabled(true);
		imgBlank.setImageResource(R.drawable.cell_blank);
		imgBlank.setSoundEffectsEnabled(false);
		// Both children share this listener, so a click on whichever image is showing reaches
		// onClick.
		imgBlank.setOnClickListener(this);
		addView(imgBlank);

		// vista 1 (filled)
		imgFilled = new ImageView(activity);
		imgFilled.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		imgFilled.setScaleType(ImageView.ScaleType.FIT_XY);
		imgFilled.setEnabled(true);
		// Starts hidden; the flipper shows it once child 1 is displayed.
		imgFilled.setVisibility(View.GONE);
		imgFilled.setSoundEffectsEnabled(false);
		imgFilled.setOnClickListener(this);
		addView(imgFilled);

		// These fades run when the displayed child changes, for example when fill switches from
		// the blank image to the mark.
		Animation animIn = AnimationUtils.loadAnimation(activity, R.anim.fadein);
		setInAnimation(animIn);
		Animation animOut = AnimationUtils.loadAnimation(activity, R.anim.fadeout);
		setOutAnimation(animOut);

		setDisplayedChild(0);
	}

	public void fill(int player) {
		this.enabled = false; // no more clicks on this cell !
		// Player 1 maps to the O image and player 2 to the X image; any other value leaves the id
		// at 0.
		int imgResourceId = 0;

		switch (player) {
			case 1:
				imgResourceId = R.drawable.cell_o;
				break;
			case 2:
				imgResourceId = R.drawable.cell_x;
		}

		imgFilled.setImageResource(imgResourceId);
		setDisplayedChild(1);
	}

	public void highlight() {
		// Sets the flipper's own background to the translucent highlight colour and leaves the
		// cell image unchanged.
		this.setBackgroundColor(Const.COLOR_HIGHLIGHT_WINNER_CELL);
	}

	@Override
	public void onClick(View v) {
		// Clicks on a filled cell are dropped here, and GridView applies its own enabled check
		// after this one.
		if (enabled) {
			cellViewListener.onCellClicked(row, col);
		}
	}
}
