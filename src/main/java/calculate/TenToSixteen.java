package calculate;

/**
 * The class to convert ten to sixteen.
 * 
 */
public class TenToSixteen {
	// Data to be processed
	int[] data = new int[50];
	// Index,data to be processed
	int i, aInt;
	// the String of data
	String aStringSixteen = null;
	// Temporary general variables
	double a;
	char charA;

	/**
	 * Constructor
	 * 
	 * @param aString
	 *            String to be converted
	 */
	public TenToSixteen(String aString) {

		// Format conversion in the type of data
		a = Double.parseDouble(aString);
		// The fraction is cut off; the value must fit in an int.
		aInt = (int) a;
	}

	/**
	 * convert ten to sixteen.
	 * 
	 * @return String of hexadecimal form
	 */
	public String tenToSixteen() {
		// The integer portion of the processing
		// From low to high
		for (i = 0; aInt != 0; i++) {
			// Remainder sixteen
			data[i] = aInt % 16;
			// Divisor sixteen
			aInt /= 16;
		}
		// To convert the form of data, and save the results in the data type
		// String
		for (i--; i > -1; i--) {
			// A zero input never enters the loop, so the result stays null rather than "0".
			if (aStringSixteen == null) {// The results of the first conversion
				if (data[i] >= 0 && data[i] < 10) {
					aStringSixteen = (data[i] + "");
				} else {
					// Adding 55 maps 10 to 15 onto 'A' to 'F'.
					charA = (char) (data[i] + 55);
					aStringSixteen = (charA + "");
				}
			} else if (aStringSixteen != null) {
				if (data[i] >= 0 && data[i] < 10) {
					aStringSixteen += (data[i]);
				} else {
					charA = (char) (data[i] + 55);
					aStringSixteen += charA;
				}
			}
		}
		// This is null when the integer part is zero; the fractional converters replace that null
		// with "0".
		return aStringSixteen;
	}
}
