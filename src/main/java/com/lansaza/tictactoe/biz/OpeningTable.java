package com.lansaza.tictactoe.biz;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

/** Construction de la table des ouvertures
 * 
 * O: token, X: opponent token, $: next token in (row, col) position, -: nothing
 */
public class OpeningTable
{
	/**
	 * Cell order: indices 0 to 2 are board row 2, 3 to 5 row 1, and 6 to 8 row 0. Each pattern
	 * marks its move with one '$'.
	 */
	private static final String[] OPENING = new String[]
	{
			// Nothing yet
			"----$----",
			
			// Combinaisons d'ouverture
			"----$----",
			"------$--",
			"-------$-",
			
			"----X-$--",
			"--X-X-O-$",
			"$-X-X-O--",
			
			"----$--X-",
			"$---X--O-",
			"--$-X--O-",
			
			"----$-X--",
			"-$X-O-X--",
			"--X-O$X--",
			
			"--X-O-X$-",
			"--X$O-X--",
			"--O-X-$--",
			
			"--O---X-$",
			"-XO-$----",
			"X-O---$--",
			
			"--X-O-$--",
			"X---O-$X-",
			"---XO-$X-",
			
			"----O-$X-",
			"----O--X$",
			"----$-XO-",
			
			"---X$--O-",
			"X-----$O-",
	};

	/**	table de Key->Coord (calculé dans le constructeur, une seule fois) */
	private Hashtable<String, Collection<Coord>> table;
	
	/**	Constructeur */
	public OpeningTable()
	{
		table = new Hashtable<String, Collection<Coord>>();
		
		loadOpenings();
	}
	
	private void loadOpenings()
	{
		// Each pattern is stored 16 times: as written, its 3 mirrors, and those 4 forms for each
		// of 3 quarter turns. "----$----" thus adds (1,1) 16 times.
		for( String pattern : OPENING )
		{
			addToTable( pattern );	// Original
			
			String current = pattern;

			addToTable( rotateHor( current ) );	// Version miroir Horizontal
			addToTable( rotateVer( current ) );	// Version miroir Vertical
			addToTable( rotateHorVer( current ) );	// Version miroir Horizontal et vertical
			
			for ( int i = 0; i < 3; i++ )
			{
				current = rotate90( current );
				
				addToTable( current );	// Rotation 90° + versions miroir
				addToTable( rotateHor( current ) );
				addToTable( rotateVer( current ) );
				addToTable( rotateHorVer( current ) );
			}
		}
	}
	
	private void addToTable( String pattern )
	{
		// Dropping '$' makes the key match a serialized board where that cell is empty.
		String key = pattern.replace( "$", "-" );
		Collection<Coord> coords = table.get( key );
		if ( coords == null )
		{
			coords = new Vector<Coord>();
			table.put( key, coords );
		}
		// row = 2 - pos / 3 and col = pos % 3, so pos 5 gives (1, 2). Without '$', pos is -1 and
		// (0, 0) is stored.
		int pos = pattern.indexOf( '$' );
		
		int row = 0;
		int col = 0;
		switch ( pos )
		{
		case 0:
			row = 2;
			col = 0;
			break;
			
		case 1:
			row = 2;
			col = 1;
			break;
			
		case 2:
			row = 2;
			col = 2;
			break;
			
		case 3:
			row = 1;
			col = 0;
			break;
			
		case 4:
			row = 1;
			col = 1;
			break;
			
		case 5:
			row = 1;
			col = 2;
			break;
			
		case 6:
			row = 0;
			col = 0;
			break;
			
		case 7:
			row = 0;
			col = 1;
			break;
			
		case 8:
			row = 0;
			col = 2;
			break;
		}
		
		coords.add( new Coord( row, col ) );
	}
	
	/** Opération de rotation de 90° d'un tableau d'une clé vers une clé */
	private String rotate90( String pattern )
	{
		// Each output group of three is one input column read from index 6 down. Three calls give
		// the three quarter turns.
		StringBuilder builder = new StringBuilder( pattern.length() );
		
		builder.append( pattern.charAt( 6 ) );
		builder.append( pattern.charAt( 3 ) );
		builder.append( pattern.charAt( 0 ) );
		
		builder.append( pattern.charAt( 7 ) );
		builder.append( pattern.charAt( 4 ) );
		builder.append( pattern.charAt( 1 ) );
		
		builder.append( pattern.charAt( 8 ) );
		builder.append( pattern.charAt( 5 ) );
		builder.append( pattern.charAt( 2 ) );
		
		return builder.toString();
	}
	
	/** Opération de symétrie horizontale d'un tableau d'une clé vers clé */
	private String rotateHor( String pattern )
	{
		char[] chars = pattern.toCharArray();
		swap( chars, 0, 2);
		swap( chars, 3, 5);
		swap( chars, 6, 8);
		return new String( chars, 0, chars.length );
	}
	
	/** Opération de symétrie verticale d'un tableau d'une clé vers clé */
	private String rotateVer( String pattern )
	{
		char[] chars = pattern.toCharArray();
		swap( chars, 0, 6);
		swap( chars, 1, 7);
		swap( chars, 2, 8);
		return new String( chars, 0, chars.length );
	}
	
	/** Opération de symétrie verticale et horizontale d'un tableau d'une clé vers clé */
	private String rotateHorVer( String pattern )
	{
		// Index i goes to 8 - i, a half turn.
		char[] chars = pattern.toCharArray();
		swap( chars, 0, 8);
		swap( chars, 1, 7);
		swap( chars, 2, 6);
		swap( chars, 3, 5);
		return new String( chars, 0, chars.length );
	}

	/** Opération de swap de 2 chars */
	private void swap( char[] chars, int i, int j )
	{
		char temp = chars[i];
		chars[i] = chars[j];
		chars[j] = temp;
	}

	/** Retourne la liste des coordonnées à jouer depuis la position key */
	public Collection<Coord> get( String key )
	{
		// Returns null when the position is not in the table. IAVeryHard then falls back to
		// IAMedium.
		return table.get( key );
	}
}
