/*
 * Starts the program by showing a CalculatePanel in a window that ends the program when closed.
 */
package calculate;

import javax.swing.JFrame;

/**
 * Test of the calculator
 */
public class CalculateTest {
	public static void main(String args[]) {
		JFrame frame = new JFrame("计算器");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setResizable(false);
		frame.getContentPane().add(new CalculatePanel());
		// Sizes the window to fit the panel before it is shown.
		frame.pack();
		frame.setVisible(true);
	}
}
