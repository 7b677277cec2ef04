package test;

public class Util 
{
	/**
	* Used to check that two sets of source code are the same, ignoring spaces and line breaks
	*/
	public static void assertSourceEqual(String s1, String s2)
	{
		// Tabs are not removed, so differing tab indentation still makes the strings unequal.
		s1 = s1.replaceAll(" ", "");
		s1 = s1.replaceAll("\r", "");
		s1 = s1.replaceAll("\n", "");

		s2 = s2.replaceAll(" ", "");
		s2 = s2.replaceAll("\r", "");
		s2 = s2.replaceAll("\n", "");

		if(!s1.equals(s2))
			throw new IllegalStateException("Source strings not equal:" + s1 + "\n" + s2);
	}
}
