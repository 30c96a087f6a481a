package com.lansaza.tictactoe.biz;

/** une IA mixant IAMedium (mistake) et IAVeryHard (toutes autres situations) */
public class IAHard extends IAMixed implements AbstractIA
{
	public IAHard()
	{
		// 2% of moves come from IAMedium, the other 98% from IAVeryHard.
		super( new IAMedium(), new IAVeryHard(), IA.HARD_MISTAKES_PERCENT );
	}
}
