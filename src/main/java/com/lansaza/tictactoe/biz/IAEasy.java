package com.lansaza.tictactoe.biz;

/** une IA mixant IARandom (mistake) et IAMedium (toutes autres situations) */
public class IAEasy extends IAMixed implements AbstractIA
{
	public IAEasy()
	{
		// 20% of moves come from IARandom, the other 80% from IAMedium.
		super( new IARandom(), new IAMedium(), IA.EASY_MISTAKES_PERCENT );
	}
}
