/*
 * A Swing panel that works as a calculator for one pending binary operation at a time and converts
 * the shown value between binary, decimal and hexadecimal, with the operator keys enabled only in
 * decimal mode. The read-only text field is both the display and a source of state: operands are
 * kept as the strings aString and bString, parsed to doubles only when a result is needed, and the
 * operator's position is found again by searching the text. One ButtonListener instance serves
 * every key button, the three radio buttons and the keyboard bindings, and it dispatches on the
 * event source. Choosing a base first evaluates or drops any pending operation, then converts the
 * text with the converter picked by the old base flags, and only then sets the new flag.
 */
package calculate;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Holds all calculator state in fields that the inner listener reads and writes directly; the
 * constructor builds the layout and attaches every control to a single listener instance.
 */
public class CalculatePanel extends JPanel {
	/**
	 * Result of the last a op b evaluation; it is turned into text and stored in aString straight
	 * away.
	 */
	double sumValue;
	/**
	 * Doubles parsed from aString and bString just before an evaluation and reset to 0 afterwards,
	 * so they carry nothing from one operation to the next.
	 */
	double a, b;
	/**
	 * One button per label in buttonValue, created in the constructor in the same order.
	 */
	JButton[] button = new JButton[26];
	/**
	 * Labels by index, which are also the text appended to the display: 0–5 A–F, 6 backspace, 7
	 * CE, 8 C, operators at 9, 13, 17, 21 and 25, digits at 10–12, 14–16, 18–20 and 22, dot at 23,
	 * equals at 24. The listener identifies keys by these indexes, so reordering the array changes
	 * behavior.
	 */
	String[] buttonValue= {"A","B","C","D","E","F","<-","CE","C",
									"%","7","8","9","/","4","5","6","*","1","2","3","-","0",".","=","+"};
	/**
	 * aString is the first operand, captured when an operator is entered; bString is the text
	 * typed after the operator and stays null until its first character.
	 */
	String aString,bString;
	JTextField text=new JTextField();
	/**
	 * True once an operator has been entered, so that digit keys extend bString instead of the
	 * first operand.
	 */
	boolean atb;
	/**
	 * After every base change exactly one of twoSwitch, tenSwitch and sixteenSwitch is true; the
	 * conversion code reads them before updating them, to learn which base is being left.
	 */
	boolean twoSwitch,sixteenSwitch;
	boolean operationSwitch=false;//判断是否输入了运算符号
	JRadioButton two=new JRadioButton("二进制"),ten=new JRadioButton("十进制",true),sixteen=new JRadioButton("十六进制");
	boolean tenSwitch=true;
	String operationString = null; //当前输入的运算符
	
	/**
	 * Handles the base radio buttons (clicked or through F1–F3) first, then looks up the index of
	 * the pressed key, which also selects the label to append.
	 */
	public class ButtonListener implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			// A result such as 1/0 becomes String.valueOf(Infinity), "Infinity", which contains
			// 'y'; such text is cleared with a message and the operands and flags are reset before
			// the event is handled.
			if( CalculatePanel.this.text.getText().indexOf('y') >= 0){
				JOptionPane.showMessageDialog(null, "数值输入有误，请重新输入!");
				CalculatePanel.this.text.setText(null);
				CalculatePanel.this.bString= CalculatePanel.this.aString=CalculatePanel.this.operationString = null;
				CalculatePanel.this.b=CalculatePanel.this.a=0;
				CalculatePanel.this.operationSwitch=CalculatePanel.this.atb=false;
			}
			// Switching to binary: A–F, digits 2–9, the operators and equals are disabled and the
			// dot is enabled; 1, 0 and the clearing keys are left as they were.
			if(e.getSource()==CalculatePanel.this.two){
				for(int j=0;j<button.length;j++){
					if((j>=0&&j<6 ) || (j>=9&&j<=17) || j==19 || j==20 || j==21 || j==24 || j==25 ){
						CalculatePanel.this.button[j].setEnabled(false);
					}
					if(j==23){
						CalculatePanel.this.button[j].setEnabled(true);
					}
				}
				if(operationSwitch) {  //已输入运算符时，先处理未完成的运算
					if (bString == null){	//无b串,则输入时直接删去运算符号
						// With only an operator typed, e.g. "12+", the text is cut back to "12"
						// and the pending operation is dropped.
						text.setText(text.getText().substring(0, text.getText().lastIndexOf(operationString.charAt(0)))); //之前被输入的运算符在输入二进制时不应该体现，故清除
						operationSwitch = false; //如果此时进行了进制转换，那么还没有进行计算时，再输入一个运算符会出现问题，所以要把记忆清除
						operationString = null;
						aString = null; 		//记忆A串清除
						bString = null;
						atb=false;
					} else {  //有b串，则先计算出结果
						// With both operands present, e.g. "12+3", the operation is evaluated
						// first so that the conversion below receives the single value "15".
						a = Double.parseDouble(aString);
						b = Double.parseDouble(bString);
						
						
						if (operationString == "%") {
							sumValue = a % b;
						}
						if (operationString == "/") {
							sumValue = a / b;
						}
						if (operationString == "*") {
							sumValue = a * b;
						}
						if (operationString == "-") {
							sumValue = a - b;
						}
						if (operationString == "+") {
							sumValue = a + b;
						}
						// In Java 0.0 == -0.0 is true, so every zero result becomes positive zero
						// and is never shown as "-0.0".
						if(sumValue == -0d) sumValue = 0d;	
						aString = String.valueOf(sumValue); //新的aString改变
						// Drops a trailing ".0": String.valueOf(15.0) is "15.0" and is shown as
						// "15".
						if(aString.lastIndexOf('0')==(aString.length()-1)  && aString.lastIndexOf('.')==(aString.length()-2))
							aString = aString.substring(0, aString.length()-2);
						// Long decimal results, 18 characters or more, have their last character
						// replaced by the one before it before they are shown; scientific notation
						// keeps its exponent.
						if(aString.length()>=18 && aString.indexOf('.')>0 && aString.indexOf('E')<0){
							aString = aString.substring(0, aString.length()-1)+aString.charAt(aString.length()-2);
						}
						text.setText(aString);
						bString = null;  //把“-”右边空出来
						a = b = 0; //都设为0，不影响
						atb = false;   //改为输入a，不要再输入b
						operationString = null; //不要再继续检测
						operationSwitch = false; //不要再有operation操作
					}
				}
				// The converters receive no sign: the leading minus is removed after the message,
				// so -5 is converted as 5.
				if(text.getText().indexOf('-')==0){
					JOptionPane.showMessageDialog(null, "暂不支持负数转换");
					text.setText(text.getText().substring(1, text.getText().length()));
				}
				// The flags still describe the base being left, so this branch runs only when
				// leaving decimal; choosing binary while already in binary converts nothing.
				if(CalculatePanel.this.tenSwitch && !CalculatePanel.this.twoSwitch){
					// Scientific notation such as "1.0E20" is refused; the text is cleared, and
					// the empty-text branch below then leaves it empty.
					if(text.getText().indexOf('E')>=0){
						JOptionPane.showMessageDialog(null, "数值过大，无法转换");
						text.setText(null);
					}
					if(text.getText().length() != 0 ){
						// A dot past the first character selects the fractional converter;
						// integers use TenToTwo, and a null result from it is shown as "0".
						if(text.getText().indexOf('.')>0){
							TenToTwoDouble tenToTwoDouble = new TenToTwoDouble(CalculatePanel.this.text.getText());
							CalculatePanel.this.text.setText(tenToTwoDouble.tenToTwoDouble());
						}else {
							TenToTwo tenToTwo=new TenToTwo(CalculatePanel.this.text.getText());
							CalculatePanel.this.text.setText(tenToTwo.tenToTwo());
							if(tenToTwo.tenToTwo()==null){
								CalculatePanel.this.text.setText("0");
							}
						}
					} else {
						CalculatePanel.this.text.setText(null);
					}
				}
				// Leaving hex for binary converts the hex text directly, without going through
				// decimal.
				if(CalculatePanel.this.sixteenSwitch && !CalculatePanel.this.twoSwitch){	
					if(text.getText().length() != 0){
						if(text.getText().indexOf('.')>0){
							SixteenToTwoDouble sixteenToTwoDouble = new SixteenToTwoDouble(CalculatePanel.this.text.getText());
							CalculatePanel.this.text.setText(sixteenToTwoDouble.sixteenToTwoDouble());
						} else {
							SixteenToTwo sixteenToTwo=new SixteenToTwo(CalculatePanel.this.text.getText());
							CalculatePanel.this.text.setText(sixteenToTwo.sixteenToTwo());
						}
					}
					else {
						CalculatePanel.this.text.setText(null);
					}
				}	
				// The flags are updated only after conversion, because the branches above must see
				// the old base.
				CalculatePanel.this.twoSwitch = true;
				CalculatePanel.this.sixteenSwitch = CalculatePanel.this.tenSwitch =false;
				CalculatePanel.this.two.setSelected(true);	//F1 also selects the radio button
			}
			// Switching to hex: A–F, digits 2–9 and the dot are enabled and the operators and
			// equals disabled; a pending operation is settled the same way as in the binary
			// branch.
			if(e.getSource()==CalculatePanel.this.sixteen){
				for(int j=0;j<button.length;j++){
					if((j>=0&&j<6 ) || (j>9 && j<13) ||(j>13&&j<17) || j==19 || j==20 || j==23 ){
						CalculatePanel.this.button[j].setEnabled(true);
					}
					if(j==9 || j==13 || j==17 || j==21 || j==24 || j==25 ){
						CalculatePanel.this.button[j].setEnabled(false);
					}
				}
				if(operationSwitch) {  //已输入运算符时，先处理未完成的运算
					if (bString == null){	//无b串,则输入时直接删去运算符号
						text.setText(text.getText().substring(0, text.getText().lastIndexOf(operationString.charAt(0)))); //之前被输入的运算符在输入十六进制时不应该体现，故清除
						operationSwitch = false; //如果此时进行了进制转换，那么还没有进行计算时，再输入一个运算符会出现问题，所以要把记忆清除
						operationString = null;
						aString = null; 		//记忆A串清除
						bString = null;
						atb=false;
					} else {  //有b串，则先计算出结果
						a = Double.parseDouble(aString);
						b = Double.parseDouble(bString);		
						
						if (operationString == "%") {
							sumValue = a % b;
						}
						if (operationString == "/") {
							sumValue = a / b;
						}
						if (operationString == "*") {
							sumValue = a * b;
						}
						if (operationString == "-") {
							sumValue = a - b;
						}
						if (operationString == "+") {
							sumValue = a + b;
						}
						if(sumValue == -0d) sumValue = 0d;	
						aString = String.valueOf(sumValue); //新的aString改变
						if(aString.lastIndexOf('0')==(aString.length()-1)  && aString.lastIndexOf('.')==(aString.length()-2))
							aString = aString.substring(0, aString.length()-2);
						if(aString.length()>=18 && aString.indexOf('.')>0 && aString.indexOf('E')<0){
							aString = aString.substring(0, aString.length()-1)+aString.charAt(aString.length()-2);
						}
						text.setText(aString);
						bString = null;  //把“-”右边空出来
						a = b = 0; //都设为0，不影响
						atb = false;   //改为输入a，不要再输入b
						operationString = null; //不要再继续检测
						operationSwitch = false; //不要再有operation操作
					}
				}
				if(text.getText().indexOf('-')==0){
					JOptionPane.showMessageDialog(null, "暂不支持负数转换");
					text.setText(text.getText().substring(1, text.getText().length()));
				}	
				// Runs only when leaving decimal; a value with an exponent is refused as in the
				// binary branch.
				if(CalculatePanel.this.tenSwitch && !CalculatePanel.this.sixteenSwitch){
					if(text.getText().indexOf('E')>=0){
						JOptionPane.showMessageDialog(null, "数值过大，无法转换");
						text.setText(null);
					}
					if(text.getText().length() != 0 ){
						if(text.getText().indexOf('.')>0){
							TenToSixteenDouble tenToSixteenDouble = new TenToSixteenDouble(text.getText());
							text.setText(tenToSixteenDouble.tenToSixteenDouble());
						} else {
							TenToSixteen tenToSixteen=new TenToSixteen(CalculatePanel.this.text.getText());
							CalculatePanel.this.text.setText(tenToSixteen.tenToSixteen());
							if(tenToSixteen.tenToSixteen()==null){
								CalculatePanel.this.text.setText("0");
							}
						}
					} else {
						CalculatePanel.this.text.setText(null);
					}
				}
				// Leaving binary: fractional text goes to TwoToSixteenDouble and integers to
				// TwoToSixteen, whose null result is shown as "0".
				if(CalculatePanel.this.twoSwitch && !CalculatePanel.this.sixteenSwitch){
					if(text.getText().length() != 0 ){
						if(text.getText().indexOf('.')>0){
							TwoToSixteenDouble twoToSixteenDouble = new TwoToSixteenDouble(CalculatePanel.this.text.getText());
							CalculatePanel.this.text.setText(twoToSixteenDouble.twoToSixteenDouble());
						} else {
							TwoToSixteen twoToSixteen=new TwoToSixteen(CalculatePanel.this.text.getText());
							CalculatePanel.this.text.setText(twoToSixteen.twoToSixteen());
							if(twoToSixteen.twoToSixteen()==null){
								CalculatePanel.this.text.setText("0");
							}
						}
					} else {
						CalculatePanel.this.text.setText(null);
					}
				}
				CalculatePanel.this.sixteenSwitch = true;
				CalculatePanel.this.twoSwitch = CalculatePanel.this.tenSwitch =false;
				CalculatePanel.this.sixteen.setSelected(true);	//F3 also selects the radio button
			}
			// Switching to decimal enables every key except A–F; leaving binary or hex converts
			// the text, and choosing decimal again leaves it unchanged.
			if(e.getSource()==CalculatePanel.this.ten){
				for(int j=0;j<button.length;j++){
					if(j>=0&&j<6 ) CalculatePanel.this.button[j].setEnabled(false);
					else CalculatePanel.this.button[j].setEnabled(true);
				}
				if(operationSwitch) {  //已输入运算符时，先处理未完成的运算
					if (bString == null){	//无b串,则输入时直接删去运算符号
						text.setText(text.getText().substring(0, text.getText().lastIndexOf(operationString.charAt(0)))); //之前被输入的运算符在输入十进制时不应该体现，故清除
						operationSwitch = false; //如果此时进行了进制转换，那么还没有进行计算时，再输入一个运算符会出现问题，所以要把记忆清除
						operationString = null;
						aString = null; 		//记忆A串清除
						bString = null;
						atb=false;
					} else {  //有b串，则先计算出结果
						a = Double.parseDouble(aString);
						b = Double.parseDouble(bString);						
						
						if (operationString == "%") {
							sumValue = a % b;
						}
						if (operationString == "/") {
							sumValue = a / b;
						}
						if (operationString == "*") {
							sumValue = a * b;
						}
						if (operationString == "-") {
							sumValue = a - b;
						}
						if (operationString == "+") {
							sumValue = a + b;
						}
						if(sumValue == -0d) sumValue = 0d;
						aString = String.valueOf(sumValue); //新的aString改变
						if(aString.lastIndexOf('0')==(aString.length()-1)  && aString.lastIndexOf('.')==(aString.length()-2))
							aString = aString.substring(0, aString.length()-2);
						if(aString.length()>=18 && aString.indexOf('.')>0 && aString.indexOf('E')<0){
							aString = aString.substring(0, aString.length()-1)+aString.charAt(aString.length()-2);
						}
						text.setText(aString);
						bString = null;  //把“-”右边空出来
						a = b = 0; //都设为0，不影响
						atb = false;   //改为输入a，不要再输入b
						operationString = null; //不要再继续检测
						operationSwitch = false; //不要再有operation操作
					}
				}
				if(text.getText().indexOf('-')==0){
					JOptionPane.showMessageDialog(null, "暂不支持负数转换");
					text.setText(text.getText().substring(1, text.getText().length()));
				}
				if(CalculatePanel.this.twoSwitch && !CalculatePanel.this.tenSwitch){
					if(text.getText().length() != 0){
						if(text.getText().indexOf('.')>0){
							// A binary value ending in a dot gets a zero appended first, e.g.
							// "101." becomes "101.0", before TwoToTenDouble reads it.
							if(text.getText().lastIndexOf('.')==(text.getText().length()-1)){
								text.setText(text.getText() + "0");
							}
							TwoToTenDouble twoToTenDouble = new TwoToTenDouble(CalculatePanel.this.text.getText());
							CalculatePanel.this.text.setText(twoToTenDouble.twoToTenDouble());
						} else {
							TwoToTen twoToTen=new TwoToTen(CalculatePanel.this.text.getText());
							CalculatePanel.this.text.setText(twoToTen.twoToTen());
						}
					} else {
						CalculatePanel.this.text.setText(null);
					}
				}
				// Leaving hex: fractional and integer text use separate converters, and empty text
				// stays empty.
				if(CalculatePanel.this.sixteenSwitch && !CalculatePanel.this.tenSwitch){
					if(text.getText().length() != 0 ){
						if(text.getText().indexOf('.')>0){
							SixteenToTenDouble sixteenToTenDouble = new SixteenToTenDouble(text.getText());
							text.setText(sixteenToTenDouble.sixteenToTenDouble());
						} else {
							SixteenToTen sixteenToTen=new SixteenToTen(CalculatePanel.this.text.getText());
							CalculatePanel.this.text.setText(sixteenToTen.sixteenToTen());								
						}
					} else {
						CalculatePanel.this.text.setText(null);
					}
				}
				CalculatePanel.this.tenSwitch = true;
				CalculatePanel.this.twoSwitch = CalculatePanel.this.sixteenSwitch = false;
				CalculatePanel.this.ten.setSelected(true);	//F2 also selects the radio button
			}
			// Looks up the index i of the pressed key; the guard inside runs before the match and
			// leaves the loop for the whole event.
			for(int i=0;i<button.length;i++){
				//十进制下数值过大时不再接受数字输入
				if(CalculatePanel.this.tenSwitch && CalculatePanel.this.text.getText().indexOf('E')>0 && operationSwitch == false &&
						(e.getSource()==CalculatePanel.this.button[10] || e.getSource()==CalculatePanel.this.button[11]|| e.getSource()==CalculatePanel.this.button[12]|| e.getSource()==CalculatePanel.this.button[14]|| e.getSource()==CalculatePanel.this.button[15]|| e.getSource()==CalculatePanel.this.button[16]
						|| e.getSource()==CalculatePanel.this.button[18]|| e.getSource()==CalculatePanel.this.button[19]|| e.getSource()==CalculatePanel.this.button[20]|| e.getSource()==CalculatePanel.this.button[22] )	) break;
				// The guard above ignores the digit keys when a decimal result in scientific
				// notation is shown and no operator is pending; operators, backspace and the clear
				// keys still work.
				if(e.getSource()==CalculatePanel.this.button[i]){
					//=
					if(e.getSource()==CalculatePanel.this.button[24]){
						// Equals needs both operands, so after "5+" or a lone number it does
						// nothing. Otherwise the result becomes the new first operand and input
						// returns to a.
						if(aString != null && bString != null){
							a = Double.parseDouble(aString);
							b = Double.parseDouble(bString);
							
							if (operationString == "%") {
								sumValue = a % b;
							}
							if (operationString == "/") {
								sumValue = a / b;
							}
							if (operationString == "*") {
								sumValue = a * b;
							}
							if (operationString == "-") {
								sumValue = a - b;
							}
							if (operationString == "+") {
								sumValue = a + b;
							}
							if(sumValue == -0d) sumValue = 0d;	
							aString = String.valueOf(sumValue); //新的aString改变
							if(aString.lastIndexOf('0')==(aString.length()-1)  && aString.lastIndexOf('.')==(aString.length()-2))
								aString = aString.substring(0, aString.length()-2);
							if(aString.length()>=18 && aString.indexOf('.')>0 && aString.indexOf('E')<0){
								aString = aString.substring(0, aString.length()-1)+aString.charAt(aString.length()-2);
							}
							text.setText(aString);
							bString = null;  //把“-”右边空出来
							a = b = 0; //都设为0，不影响
							atb = false;   //改为输入a，不要再输入b
							operationString = null; //不要再继续检测
							operationSwitch = false; //不要再有operation操作
							return;
						}
						return;
					}
					//.
					if(e.getSource() == CalculatePanel.this.button[23]){
						// A dot on empty text first shows "0"; execution continues, and the
						// digit-entry code below appends the dot, giving "0.".
						if(text.getText().length() == 0) text.setText("0");
						else if(operationSwitch == false){
							// Without an operator, a dot found in the text means the number
							// already has one.
							if(text.getText().indexOf('.')>0){
								return;
							}
						} else {
							// Once operand b contains a dot, a second one is refused. indexOf(op)
							// > 0 ignores a leading minus sign on operand a, and lastIndexOf('-')
							// finds the "-" operator after it.
							if((text.getText().lastIndexOf('.')>text.getText().indexOf('+') && text.getText().indexOf('+')>0)||
									(text.getText().lastIndexOf('.')>text.getText().lastIndexOf('-') && text.getText().lastIndexOf('-')>0)||
									(text.getText().lastIndexOf('.')>text.getText().indexOf('*') && text.getText().indexOf('*')>0)||
									(text.getText().lastIndexOf('.')>text.getText().indexOf('/') && text.getText().indexOf('/')>0)||
									(text.getText().lastIndexOf('.')>text.getText().indexOf('%') && text.getText().indexOf('%')>0)){
								return;
							}
							// A dot right after the operator inserts a 0 and sets bString to "0",
							// so the append below gives e.g. "5+0." with bString "0.".
							if((text.getText().indexOf('+')==(text.getText().length()-1)) ||
									(text.getText().lastIndexOf('-')==(text.getText().length()-1)) ||
									(text.getText().indexOf('*')==(text.getText().length()-1)) ||
									(text.getText().indexOf('/')==(text.getText().length()-1)) ||
									(text.getText().indexOf('%')==(text.getText().length()-1))){
								text.setText(text.getText() + "0");
								bString="0";
							}
						}
					}
					//零的开头不能为零
					if(e.getSource() == CalculatePanel.this.button[22] && text.getText().lastIndexOf('0')==0 && text.getText().length() == 1) return;
					//**清除上一个输入字符,置掉b重新输入/
					if(e.getSource() == CalculatePanel.this.button[6]){
						// In decimal, with an exponent shown and no operator pending, backspace
						// removes the whole exponent: "1.0E20" becomes "1.0".
						if(CalculatePanel.this.tenSwitch && text.getText().indexOf('E')>0 && !operationSwitch){
							text.setText(text.getText().substring(0, text.getText().indexOf('E'))); //数据过大后当前显示框中的数值会有所改变
							return;
						}
						if(text.getText().length() == 0) return;
						// An operator at the end is not removed by backspace; CE is the key that
						// drops it.
						if(text.getText().lastIndexOf('+')==(text.getText().length()-1) ||
								text.getText().lastIndexOf('-')==(text.getText().length()-1) ||
								text.getText().lastIndexOf('*')==(text.getText().length()-1) ||
								text.getText().lastIndexOf('/')==(text.getText().length()-1) ||
								text.getText().lastIndexOf('%')==(text.getText().length()-1)){
							return;
						}
						if(operationSwitch == false){
							// Keeps aString in step with the shortened first operand.
							aString = text.getText().substring(0, text.getText().length()-1);
						} else {
							// bString is rebuilt from the text after the operator, minus the
							// character being deleted; it is null again once nothing is left.
							switch (operationString) {
							case "+":
								// E.g. text "12+34": bString becomes "3" and the text "12+3".
								bString = text.getText().substring(text.getText().indexOf('+')+1, text.getText().length()-1);
								break;
							case "-":
								// lastIndexOf passes over a minus sign that leads the first
								// operand, as in "-2-5".
								bString = text.getText().substring(text.getText().lastIndexOf('-')+1, text.getText().length()-1);
								break;
							case "*":
								bString = text.getText().substring(text.getText().indexOf('*')+1, text.getText().length()-1);
								break;
							case "/":
								bString = text.getText().substring(text.getText().indexOf('/')+1, text.getText().length()-1);
								break;
							case "%":
								bString = text.getText().substring(text.getText().indexOf('%')+1, text.getText().length()-1);
								break;
							}
							// From "12+3" the substring is empty, so bString is null again and the
							// next digit counts as the first character of b.
							if(bString.length() == 0) bString = null;
						}
						text.setText(text.getText().substring(0, text.getText().length()-1));
						return;
					}
					//**清除当前运算,恢复显示a串**/
					if(e.getSource() == CalculatePanel.this.button[7]){
						// CE acts only while an operator is pending; it shows the first operand
						// again and discards the operator and b.
						if(operationSwitch == false) return;
						text.setText(aString);  			//show a
						bString = null;						//b to null
						b = 0;								//b to 0
						atb = operationSwitch = false;		//normal to input "a" again
						operationString = null;				//input null,in order to use again
						return;
					}
					//**清除全部,回到最开始状态**/
					if(e.getSource()==CalculatePanel.this.button[8]){
						// Empties the display and resets both operands and the entry flags.
						CalculatePanel.this.text.setText("");
						CalculatePanel.this.bString = CalculatePanel.this.aString = null;
						CalculatePanel.this.b = CalculatePanel.this.a = 0;
						CalculatePanel.this.atb = CalculatePanel.this.operationSwitch = false;
						return;
					}
					//*four 四则运算*//
					if(e.getSource() == CalculatePanel.this.button[9]||
							e.getSource() == CalculatePanel.this.button[13]||
									e.getSource() == CalculatePanel.this.button[17]||
										e.getSource() == CalculatePanel.this.button[21]||
											e.getSource() == CalculatePanel.this.button[25]) {
						// An operator on empty text is ignored; a trailing dot is dropped first,
						// so "5." followed by "+" shows "5+".
						if(CalculatePanel.this.text.getText().length() == 0)return;
						if(CalculatePanel.this.text.getText().equals("0.")){
							CalculatePanel.this.text.setText("0");
						}
						if(CalculatePanel.this.text.getText().lastIndexOf('.')==(CalculatePanel.this.text.getText().length()-1)){
							CalculatePanel.this.text.setText(CalculatePanel.this.text.getText().substring(0, CalculatePanel.this.text.getText().length()-1));
						}
						// An operator right after another replaces it: "5+" followed by "*" shows
						// "5*".
						if(CalculatePanel.this.text.getText().charAt(text.getText().length()-1) == '+'||
								CalculatePanel.this.text.getText().charAt(text.getText().length()-1) == '-'||
									CalculatePanel.this.text.getText().charAt(text.getText().length()-1) == '*'||
										CalculatePanel.this.text.getText().charAt(text.getText().length()-1) == '/'||
											CalculatePanel.this.text.getText().charAt(text.getText().length()-1) == '%'){
							//替换运算符
							CalculatePanel.this.text.setText(CalculatePanel.this.text.getText().substring(0, CalculatePanel.this.text.getText().length()-1) + CalculatePanel.this.buttonValue[i]);
							CalculatePanel.this.operationString = CalculatePanel.this.buttonValue[i];
							return;
						}
						// Chaining: with "2+3" pending, pressing "*" evaluates 2+3 and shows "5*";
						// atb and operationSwitch stay true, so the next digit starts b.
						if(CalculatePanel.this.operationSwitch) {  
							a = Double.parseDouble(aString);
							b = Double.parseDouble(bString);
							
							if (operationString == "%") {
								sumValue = a % b;
							}
							if (operationString == "/") {
								sumValue = a / b;
							}
							if (operationString == "*") {
								sumValue = a * b;
							}
							if (operationString == "-") {
								sumValue = a - b;
							}
							if (operationString == "+") {
								sumValue = a + b;
							}
							aString = String.valueOf(sumValue); //新的aString改变
							if(aString.lastIndexOf('0')==(aString.length()-1)  && aString.lastIndexOf('.')==(aString.length()-2))
								aString = aString.substring(0, aString.length()-2);
							if(aString.length()>=18 && aString.indexOf('.')>0 && aString.indexOf('E')<0){
								aString = aString.substring(0, aString.length()-1)+aString.charAt(aString.length()-2);
							}
							bString = null;  //把“-”右边空出来
							text.setText(aString + buttonValue[i]); //show sumvalue + new operation
							operationString = buttonValue[i];	//record new operation
						} else {
							// First operator: the current text becomes aString, the entry flags
							// are set and the operator is appended.
							aString = CalculatePanel.this.text.getText();
							atb=operationSwitch=true;
							text.setText(text.getText() + buttonValue[i]);
							operationString = buttonValue[i];
						}
						return;
					}
					if(atb) {   //出现任意运算符atb为真，然后运算符后的第一个字符如果是0，不能删掉
						if(bString == null) {   //判断是否是第一个b数值的第一个字符,number one input? yes,子串b是从无到有,最先开始的输入
							// First character of b: aString is read again from the text before the
							// operator, so it matches what is shown, including after a chained
							// result.
							aString = text.getText().substring(0, text.getText().length()-1);  //去除当前输入的运算符
							bString = buttonValue[i]; //b串为读入的第一个数字值
							text.setText(text.getText() + buttonValue[i]);	//末尾加上读入的第一个数字值			
						} else {	//not first input
							bString = bString + buttonValue[i];  //b子串读入数更新
							//b串只有一个0且输入的不是小数点时，去掉这个0
							if(text.getText().lastIndexOf('0')==(text.getText().length()-1)  &&(e.getSource() != CalculatePanel.this.button[23])&&
									(text.getText().lastIndexOf('+')==(text.getText().length()-2) || 
									text.getText().lastIndexOf('-')==(text.getText().length()-2) || 
									text.getText().lastIndexOf('*')==(text.getText().length()-2) || 
									text.getText().lastIndexOf('/')==(text.getText().length()-2) || 
									text.getText().lastIndexOf('%')==(text.getText().length()-2))) {
								// A lone 0 after the operator is replaced by any key but the dot:
								// "5+0" followed by "3" shows "5+3", while bString holds "03",
								// which Double.parseDouble reads as 3.
								text.setText(text.getText().substring(0, text.getText().length()-1));									
							}
							text.setText(text.getText() + buttonValue[i]);
						}
					} else { //输入a串
						if(text.getText().lastIndexOf('0')==0 && text.getText().length() == 1 && (e.getSource() != CalculatePanel.this.button[23])){ //显示框只有一个0时直接替换
							text.setText(buttonValue[i]); //替代直接输入初始0字符
						} else {
							text.setText(text.getText() + buttonValue[i]);
							//数据最大长度为25
							if(text.getText().length()>25){
								// Over 25 characters the input is discarded and the state reset,
								// so the next key starts a new number.
								JOptionPane.showMessageDialog(null, "输入的数值过大，请重新输入！");
								atb=operationSwitch=false;
								operationString = bString = aString=null;
								text.setText(null);
							}
						}
					}//else inner 
				}//if outer
			}//loop
		}
	}
	/**
	 * Builds the layout: display and base selector at the top, the A–F column on the left and the
	 * other 20 keys in a 5 by 5 grid, with one listener shared by every control so that all state
	 * changes pass through actionPerformed.
	 */
	public CalculatePanel(){
		ButtonListener allListener=new ButtonListener();
		this.setPreferredSize(new Dimension(240, 256));
		this.setLayout(new BorderLayout());
		this.setBackground(new Color(245,255,255));
		JPanel body=new JPanel();
		body.setLayout(new GridLayout(5,5));
		JPanel Alpha=new JPanel();
		Alpha.setLayout(new BoxLayout(Alpha,BoxLayout.Y_AXIS));
		this.add(body);
		for(int i=0;i<button.length;i++){
			button[i]=new JButton(buttonValue[i]);
			// A–F start disabled because decimal is the initial base.
			if(i<6){
				button[i].setBackground(new Color(230,230,250));		
				//插入弹簧并设置字母键不可用
				Alpha.add(Box.createVerticalGlue());
				Alpha.add(button[i]);
				button[i].setEnabled(false);
				if(i==5)
					Alpha.add(Box.createVerticalGlue());
			} else {
				body.add(button[i]);
			}
			button[i].addActionListener(allListener);
		}
		//Add more "keyboard monitor" experience
		two.registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		ten.registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		sixteen.registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// Key bindings send the event with the bound component as its source, so the listener
		// handles a key press exactly like a click on that button.
		button[0].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_A, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[1].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_B, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[2].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_C, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[3].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_D, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[4].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_E, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[5].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_F, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[6].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_Q, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[7].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_W, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[8].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_R, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[9].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_O, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[10].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_7, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[11].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_8, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[12].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_9, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[13].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_I, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[14].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_4, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[15].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_5, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[16].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_6, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[17].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_U, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[18].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[19].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_2, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[20].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_3, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[21].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_K, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[22].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_0, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[23].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_L, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[24].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		button[25].registerKeyboardAction(allListener, KeyStroke.getKeyStroke(KeyEvent.VK_J, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		
		// The group keeps a single base button selected; the setSelected calls in the listener
		// keep it in step when F1–F3 are used.
		ButtonGroup group=new ButtonGroup();
		group.add(two);
		two.addActionListener(allListener);
		group.add(ten);
		ten.addActionListener(allListener);
		group.add(sixteen);
		sixteen.addActionListener(allListener);
		JPanel scale=new JPanel();
		scale.add(two);
		scale.add(ten);
		scale.add(sixteen);
		
		JPanel screen=new JPanel();
		text.setPreferredSize(new Dimension(200,30));
		text.setHorizontalAlignment(JTextField.RIGHT);
		// Not editable, so the text changes only through the listener, whose operand and operator
		// searches rely on that.
		text.setEditable(false);
		text.setBackground(Color.white);
		screen.setLayout(new BorderLayout());
		screen.add(scale,BorderLayout.SOUTH);
		screen.add(text,BorderLayout.CENTER);
		this.add(screen,BorderLayout.NORTH);
		this.add(Alpha,BorderLayout.WEST);
		this.add(body,BorderLayout.CENTER);
	}
}
