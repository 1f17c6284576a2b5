package calculate;

/**
 * The class to convert ten to two.
 * 
 */
public class TenToTwo {
	// Data to be processed
	int[] data = new int[50];
	// Index,data to be processed
	int i, aInt;
	// the String of data
	String aStringTwo = null;
	// Temporary general variables
	double a;

	/**
	 * Constructor
	 * 
	 * @param aString
	 *            String to be converted
	 */
	public TenToTwo(String aString) {

		// Format conversion in the type of data
		a = Double.parseDouble(aString);
		// The fraction is dropped, and negative input yields '-' in each digit.
		aInt = (int) a;
	}

	/**
	 * convert ten to two.
	 * 
	 * @return String of binary form
	 */
	public String tenToTwo() {
		// The integer portion of the processing
		// From low to high
		for (i = 0; aInt != 0; i++) {
			// Remainder two
			data[i] = aInt % 2;
			// Divisor two
			aInt /= 2;
		}
		// To convert the form of data, and save the results in the data type
		// String
		for (i--; i > -1; i--) {
			// If the input is zero, no digits are produced and null is returned.
			if (aStringTwo == null) {// The results of the first conversion
				aStringTwo = (data[i] + "");
			} else {// The results of the following conversions
				aStringTwo += (data[i]);
			}
		}
		return aStringTwo;
	}
}
