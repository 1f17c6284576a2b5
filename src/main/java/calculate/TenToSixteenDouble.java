package calculate;

/**
 * The class to convert ten to sixteen double.
 * 
 */
public class TenToSixteenDouble {
	// The fractional part still to be converted
	double afterDouble;
	// The fractional part of the results after the conversion
	String afterString = null;
	// before processed and processed
	String afterStringOrigin, foreString;
	// Object of other conversion processing
	TenToSixteen forStringTenToSixteen;
	// Temporary variables of the data type
	char afterChar;

	/**
	 * Constructor
	 * 
	 * @param aString
	 *            String to be converted
	 */
	public TenToSixteenDouble(String aString) {

		// The integer portion of the other conversion processing
		forStringTenToSixteen = new TenToSixteen(aString.substring(0,
				aString.indexOf('.')));
		// To obtain the fractional part
		afterStringOrigin = "0"
				+ aString.substring(aString.indexOf('.'), aString.length());
		// Format conversion in the type of data
		afterDouble = Double.parseDouble(afterStringOrigin);
	}

	/**
	 * convert ten to sixteen double.
	 * 
	 * @return String of hexadecimal double form
	 */
	public String tenToSixteenDouble() {
		// The integer of the complete operation.
		foreString = forStringTenToSixteen.tenToSixteen();
		// Each step multiplies by 16 and takes the integer part as the next digit, e.g. 0.5 gives
		// 8. Fractions that are not exact in binary run until the double's bits are used up.
		for (; afterDouble != 0;) {
			// Conversion approach
			afterDouble *= 16;
			// conversion result for different range of values to different
			// results
			if (afterDouble >= 10) {

				// 10 to 15 plus 55 gives 'A' to 'F'.
				afterChar = (char) ((int) afterDouble + 55);
			} else {
				afterChar = (char) ((int) afterDouble + 48);
			}
			// The conversion of the first execution
			if (afterString == null) {
				afterString = (afterChar + "");
				// Get the next fractional
				if (afterDouble >= 1) {
					// Keeps only the fractional part for the next digit.
					afterDouble -= (int) afterDouble;
				}
				// Executed continue
				continue;
			}
			afterString += (afterChar);
			// Get the next fractional
			if (afterDouble >= 1) {
				afterDouble -= (int) afterDouble;
			}
		}
		// No fractional digits
		if (afterString == null) {
			afterString = "0";
		}
		// Add '.'
		afterString = "." + afterString;
		// Add '0' , If the integer part is empty
		if (foreString == null) {
			// TenToSixteen returns null for a zero integer part.
			foreString = "0";
		}
		// Integer and decimal combination
		afterString = foreString + afterString;
		// Capped at 30 characters for the display.
		if (afterString.length() >= 30) {
			afterString = afterString.substring(0, 30);
		}
		return afterString;
	}
}
