package calculate;

/**
 * The class to convert sixteen to ten.
 * 
 */
public class SixteenToTen {
	// Data to be processed
	int[] data = new int[30];
	// Index
	int i, x, co;
	// the length of data
	int count, sum = 0;
	// Temporary general variables
	char a;

	/**
	 * Constructor
	 * 
	 * @param aString
	 *            String to be converted
	 */
	public SixteenToTen(String aString) {
		// Data Initialization
		count = aString.length();
		for (x = aString.length() - 1, i = 0; x > -1
				&& aString.charAt(x) != '\0'; x--, i++) {
			// Characters are stored reversed, so data[0] holds the lowest digit.
			a = aString.charAt(x);
			data[i] = a;
		}
	}

	/**
	 * convert sixteen to ten.
	 * 
	 * @return String of decimal form
	 */
	public String sixteenToTen() {
		// Start from the low position
		for (count--; count > -1; count--) {
			// Codes 65 and up are taken as uppercase letters ('A' becomes 10); anything lower as a
			// digit, so lowercase input converts wrongly.
			if (data[count] >= 65)
				data[count] -= 55; // The conversion of the letters
			else
				data[count] -= 48; // Numbers
			// turn in sixteen steps
			for (co = count, co--; co > -1; co--) {
				data[count] *= 16;
			}
			sum += data[count];
		}
		// The sum is an int, so values above Integer.MAX_VALUE wrap around.
		return sum + "";
	}
}
