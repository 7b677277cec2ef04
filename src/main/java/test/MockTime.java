package test;

/**
 * Used to track the time at which various actions occur
 */
public class MockTime 
{
	public static long value;
	
	public static void reset()
	{
		value = 0;
	}
	
	/**
	 * Increments before returning, so the first stamp after reset is 1 and stamps strictly
	 * increase.
	 */
	public static long getValue()
	{
		value++;
		return value;
	}
}
