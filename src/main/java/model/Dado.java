/*
 * Rolls one die, shows the value in a blocking dialog, then returns it.
 */
package model;

import java.util.Random;

import javax.swing.JOptionPane;

public class Dado {
	public static int jogadaDeDado() {
		Random r = new Random();
		// nextInt(6) yields 0 to 5; adding 1 gives 1 to 6.
		int valorObtido = r.nextInt(6) + 1;
		
		JOptionPane.showMessageDialog(null, "Valor obtido na jogada de dado: " + valorObtido, "Valor obtido", JOptionPane.INFORMATION_MESSAGE);
		
		return valorObtido;
	}
}
