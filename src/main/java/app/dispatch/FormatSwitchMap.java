/*
 * Static int lookup tables, each sized to an enum's value count; the class initializer writes 1
 * and 2 into the same-numbered slots of formatIndexes and leaves the other slots zero.
 */
package app.dispatch;

import enums.EnumUtil;

import stark.common.basic.media.audio.AudioFormat;

// Lookup tables for switches
public abstract class FormatSwitchMap
{
	public static final int[] $SwitchMap$stark$common$basic$media$audio$AudioFormat = new int[AudioFormat.values().length];
	public static final int[] formatIndexes;
	
	static
	{
		formatIndexes = new int[EnumUtil.values(3).length];
		
		try
		{
			formatIndexes[1] = 1;
		}
		catch (NoSuchFieldError ignored)
		{
		}
		
		try
		{
			formatIndexes[2] = 2;
		}
		catch (NoSuchFieldError ignored)
		{
		}
	}
}
