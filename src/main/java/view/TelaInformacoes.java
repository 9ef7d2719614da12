/*
 * Builds a fixed-size information window with a scaled picture on the left, a wrapped read-only
 * text on the right and an OK button below. The three-argument constructor does all of this setup,
 * while the empty constructor adds nothing. The title-bar close does nothing, so the OK button is
 * the only way the window goes away, and it only hides it.
 */
package view;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

public class TelaInformacoes extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					TelaInformacoes frame = new TelaInformacoes();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public TelaInformacoes() {
	}

	/**
	 * The imagem argument must not be null, because its image is read and scaled to fit the
	 * picture label.
	 */
	public TelaInformacoes(String title, ImageIcon imagem, String textoInformativo) {
		setBounds(100, 100, 584, 423);
		setTitle(title);
		contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// Closing from the title bar is ignored, which leaves OK as the only control that hides
		// the window.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// With a null layout, each component shows only where its absolute setBounds call places
		// it inside the 584 by 423 frame.
		contentPane.setLayout(null);

		JButton btnOK = new JButton("OK");
		btnOK.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnOK.setBorder(new LineBorder(Color.BLACK, 1, true));
		btnOK.setBackground(Color.LIGHT_GRAY);
		btnOK.setBounds(246, 314, 89, 27);
		ImageIcon imgIconAccept = new ImageIcon(TelaInformacoes.class.getResource("/images/accept.png"));
		Image imgAccept = imgIconAccept.getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH);
		btnOK.setIcon(new ImageIcon(imgAccept));
		contentPane.add(btnOK);

		JTextArea textAreaInformacoes = new JTextArea();
		textAreaInformacoes.setWrapStyleWord(true);
		textAreaInformacoes.setLineWrap(true);
		textAreaInformacoes.setFont(new Font("Tahoma", Font.PLAIN, 11));
		textAreaInformacoes.setBorder(new LineBorder(new Color(0,0,0)));
		textAreaInformacoes.setBounds(165, 25, 380, 258);
		textAreaInformacoes.setText(textoInformativo);
		textAreaInformacoes.setEditable(false);
		contentPane.add(textAreaInformacoes);

		JLabel lblImagem = new JLabel("");
		lblImagem.setBorder(new LineBorder(new Color(0, 0, 0)));
		lblImagem.setBackground(Color.WHITE);
		lblImagem.setBounds(10, 25, 101, 138);
		// This runs after setBounds, so the image is scaled to the label's 101 by 138 size; before
		// it, the width and height would both be 0.
		Image imgLabelImagem = imagem.getImage().getScaledInstance(lblImagem.getWidth(), lblImagem.getHeight(), Image.SCALE_SMOOTH);
		lblImagem.setIcon(new ImageIcon(imgLabelImagem));
		contentPane.add(lblImagem);

		// Captures the frame so the listener can hide it; inside the anonymous class, this would
		// be the listener.
		TelaInformacoes copiaTelaInformacoes = this;
		
		// OK only hides the frame, without disposing it.
		btnOK.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				/**
				 * Esconde a TelaInformacoes.
				 * 
				 */
				copiaTelaInformacoes.setVisible(false);

			}
		});
		
	}
}
