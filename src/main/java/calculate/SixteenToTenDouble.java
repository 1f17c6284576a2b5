package calculate;

/**
 * The class to convert sixteen to ten double.
 * 
 */
public class SixteenToTenDouble {
	// Data to be processed
	int[] data = new int[30];
	// Index
	int i;
	// The decimal value and the weight of the current position
	double sum = 0, co = 1;
	// sum(String type)
	String sumString = null;
	// the String of before processed and processed
	String afterStringOrigin, foreString = null;
	// Object of other conversion processing
	SixteenToTen forStringSixteenToTen;

	/**
	 * Constructor
	 * 
	 * @param aString
	 *            String to be converted
	 */
	public SixteenToTenDouble(String aString) {
		// The integer portion of the execution the sixteen to ten.
		forStringSixteenToTen = new SixteenToTen(aString.substring(0,
				aString.indexOf('.')));
		// To obtain the fractional part.
		afterStringOrigin = aString.substring(aString.indexOf('.') + 1,
				aString.length());
	}

	/**
	 * convert sixteen to ten double.
	 * 
	 * @return String of decimal double form
	 */
	public String sixteenToTenDouble() {
		// Get the integer part
		foreString = forStringSixteenToTen.sixteenToTen();
		// Start from the low position
		for (i = 0; i < afterStringOrigin.length(); i++) {
			// Above 64 counts as a letter ('A' becomes 10); only uppercase letters convert
			// correctly.
			if (afterStringOrigin.charAt(i) > 64) {
				// The conversion of the letters
				data[i] = afterStringOrigin.charAt(i) - 55;
			} else {
				// Numbers
				data[i] = afterStringOrigin.charAt(i) - 48;
			}
		}
		// shrinkage--
		i--;
		while (i >= 0) {
			// According to the location of the value of the first retracted
			co = 1;
			// The weight of fractional position i is 16 to the power -(i + 1); e.g. ".8" gives
			// 8/16 = 0.5.
			for (int j = i; j >= 0; j--) {
				co /= 16;
			}
			if (data[i] != 0) {
				sum += co * data[i];
			}
			// shrinkage--
			i--;
		}
		// Accumulation operation
		sum += Integer.parseInt(foreString);
		// To change the type of data
		sumString = sum + "";
		// Covered the excess
		if (sumString.length() >= 30) {
			// Caps the text at 30 characters so it fits the display; this cuts digits rather than
			// rounding.
			sumString = sumString.substring(0, 30);
		}
		return sumString;
	}
}
