package calculate;

/**
 * The class to convert sixteen to two.
 * 
 */
public class SixteenToTwo {
	// the String of sixteen and two
	String stringSixteenToTwo = null;
	// Object of other conversion processing
	SixteenToTen sixteenToTen;
	/**
	 * Hex goes to decimal and then to binary, so only the integer part is kept.
	 */
	TenToTwo tenToTwo;

	/**
	 * Constructor
	 * 
	 * @param aString
	 *            String to be converted
	 */
	public SixteenToTwo(String aString) {
		// Instantiate sixteen to ten object
		sixteenToTen = new SixteenToTen(aString);
		// Sixteen to ten
		stringSixteenToTwo = sixteenToTen.sixteenToTen();
		// Instantiate ten to two object
		tenToTwo = new TenToTwo(stringSixteenToTwo);
		// ten to two
		stringSixteenToTwo = tenToTwo.tenToTwo();
		// TenToTwo returns null when the value is zero
		if (stringSixteenToTwo == null) {
			stringSixteenToTwo = "0";
		}
	}

	/**
	 * convert Sixteen to two.
	 * 
	 * @return String of binary form
	 */
	public String sixteenToTwo() {
		// The conversion runs in the constructor, so this getter only returns the stored result.
		return stringSixteenToTwo;
	}
}
