package calculate;

/**
 * The class to convert ten to two double.
 * 
 */
public class TenToTwoDouble {
	// The fractional part still to be converted
	Double afterDouble;
	// The fractional part of the results after the conversion
	String afterString = null;
	// before processed and processed
	String afterStringOrigin, foreString;
	// Object of other conversion processing
	TenToTwo forStringTenToTwo;

	/**
	 * Constructor
	 * 
	 * @param aString
	 *            String to be converted
	 */
	public TenToTwoDouble(String aString) {

		// The integer portion of the other conversion processing
		forStringTenToTwo = new TenToTwo(aString.substring(0,
				aString.indexOf('.')));
		// To obtain the fractional part
		afterStringOrigin = "0"
				+ aString.substring(aString.indexOf('.'), aString.length());
		// Format conversion in the type of data
		afterDouble = Double.parseDouble(afterStringOrigin);
	}

	/**
	 * convert ten to two double.
	 * 
	 * @return String of binary double form
	 */
	public String tenToTwoDouble() {
		// The integer of the complete operation.
		foreString = forStringTenToTwo.tenToTwo();
		// Each step multiplies by 2, and the integer part of the product is the next bit, e.g.
		// 0.25 gives 0.5 ('0') and then 1.0 ('1').
		for (; afterDouble != 0;) {
			// Conversion approach
			afterDouble *= 2;

			// The conversion of the first execution
			if (afterString == null) {
				// afterDouble is always below 2, so its integer part is 0 or 1.
				afterString = afterDouble.intValue() + "";
				// Get the next fractional
				if (afterDouble >= 1) {
					// Removes the bit just emitted so the value stays below 1.
					afterDouble -= 1;
				}
				// Executed continue
				continue;
			}
			afterString += (afterDouble.intValue());
			// Get the next fractional
			if (afterDouble >= 1) {
				afterDouble -= 1;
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
			// TenToTwo returns null when the integer part is zero.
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
