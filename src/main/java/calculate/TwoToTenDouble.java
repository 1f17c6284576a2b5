package calculate;

/**
 * The class to convert two to ten double.
 * 
 */
public class TwoToTenDouble {
	// Data to be processed
	int[] data = new int[50];
	// Index
	int i;
	// The decimal value
	double sum = 0;
	// sum(String type)
	String sumString = null;
	// the String of before processed and processed
	String afterStringOrigin, foreString;
	// Object of other conversion processing
	TwoToTen forStringTwoToTen;
	// The fractional part as a number
	Double afterDouble;

	/**
	 * Constructor
	 * 
	 * @param aString
	 *            String to be converted
	 */
	public TwoToTenDouble(String aString) {

		// The integer portion of the execution the two to ten.
		forStringTwoToTen = new TwoToTen(aString.substring(0,
				aString.indexOf('.')));
		// To obtain the fractional part.
		afterStringOrigin = aString.substring(aString.indexOf('.') + 1,
				aString.length());
		// Format conversion in the type of data
		afterDouble = Double.parseDouble("0" + afterStringOrigin);
	}

	/**
	 * convert two to ten double.
	 * 
	 * @return String of decimal double form
	 */
	public String twoToTenDouble() {
		// Get the integer part
		foreString = forStringTwoToTen.twoToTen();
		// Start from the low position
		for (i = 0; i < afterStringOrigin.length(); i++) {
			// Only '0' and '1' are expected here.
			data[i] = afterStringOrigin.charAt(i) - 48;
		}
		// shrinkage--
		i--;
		while (i >= 0) {
			// Weight of the position: 2 to the power of (i + 1)
			for (int j = i; j >= 0; j--) {
				// After this, data[i] is 2 to the power (i + 1) for a 1 bit, so adding its
				// reciprocal adds the bit's value; ".11" gives 0.5 + 0.25.
				data[i] *= 2;
			}
			if (data[i] != 0) {
				sum += 1.0 / data[i];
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
			// Caps the text at 30 characters for the display.
			sumString = sumString.substring(0, 30);
		}
		return sumString;
	}
}
