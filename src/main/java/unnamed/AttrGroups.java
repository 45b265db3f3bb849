/*
 * Exposes three constant int arrays, of four, five and one element, for other code to read by
 * index.
 */
package unnamed;

// Attribute id arrays

public abstract class AttrGroups {

	public static final int[] group1 = new int[]{
			2130903352,
			2130903353,
			2130903355,
			2130903358};

	public static final int[] group2 = new int[]{
			2130903354,
			2130903356,
			2130903359,
			2130903360,
			2130903361};

	public static final int[] group3 = new int[]{ 2130903357 };
}
