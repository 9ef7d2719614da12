/*
 * Builds the game window: a panel with no layout manager that holds thirty fixed squares laid out
 * as one winding track, labels for the two player names and the current turn, a dice image and
 * button, and a two-item menu bar. The constructor fills an array, a map and an avatar array that
 * it gets from the Control, so Control afterwards holds the same JLabel and Avatar objects the
 * window shows. Each square is stored at index n - 1 of labelsPosicao, five Avatar objects are
 * written into avatares, and every square is then paired with one of those avatars in
 * avatarDeCadaJLabel. User actions reach the game only as calls on that Control: start a match,
 * leave, roll the die.
 */
package view;

import control.Control;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

import model.Avatar;

public class InterfaceJogador extends JFrame{
	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	/**
	 * The three value labels start with placeholder text and are handed out by the getters at the
	 * end, so other code can rewrite them after construction.
	 */
	private JLabel nomeJogadorValue;
	private JLabel nomeAdversarioValue;
	private JLabel ehAtualValue;
	private Control control;

	/**
	 * Create the frame.
	 */
	public InterfaceJogador(Control controlador) {
		 // The field is set from the argument, but the listeners registered below call the
		 // captured controlador parameter directly rather than this field.
		 control = controlador;
		 // The array needs at least 30 slots, because squares are written at indexes 0 through 29
		 // below; a shorter array throws ArrayIndexOutOfBoundsException partway through
		 // construction.
		 JLabel[] labelsPosicao = controlador.getLabelsPosicao();
	     // Filled by the put calls at the end of the constructor; the map is not cleared first, so
	     // any entries Control already holds for other keys stay in it.
	     HashMap<JLabel,Avatar> avatarDeCadaJLabel = controlador.getAvatarDeCadaJLabel();
	     // Needs at least five slots; slots 0 to 4 are overwritten just below, replacing whatever
	     // Control held there.
	     Avatar[] avatares = controlador.getAvatares();

		//Imagens carregadas
		setAlwaysOnTop(true);
		
		// Each path is resolved from the classpath root; if a file is missing, getResource returns
		// null and the ImageIcon constructor fails with a NullPointerException, so the frame is
		// never built.
		ImageIcon carro1 = new ImageIcon(InterfaceJogador.class.getResource("/images/carro1.jpg")); 
	    ImageIcon carro2 = new ImageIcon(InterfaceJogador.class.getResource("/images/carro2.jpg")); 
	    ImageIcon carros = new ImageIcon(InterfaceJogador.class.getResource("/images/carros.jpg"));
		// The second constructor argument equals the slot index each Avatar is stored at, from 0
		// for the first to 4 for the last.
		avatares[0] = new Avatar(null,0); //Sem imagem inicialmente
		avatares[1] = new Avatar(carro1,1);
		avatares[2] = new Avatar(carro2,2);
		avatares[3] = new Avatar(carros,3);
		avatares[4] = new Avatar(null,4); //Sem imagem inicialmente
		
		setTitle("Discovering Floripa");
		setBackground(Color.GRAY);
		// The title bar's close button does nothing; the only way out offered by this window is
		// the Sair menu item, which hands off to controlador.sair().
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// The frame is 914 by 747 pixels at screen position 100,100; the right column of squares
		// ends at x = 894 and the bottom row at y = 667, so shrinking it would clip those squares.
		setBounds(100, 100, 914, 747);

		JMenuBar menuBar = new JMenuBar();
		setJMenuBar(menuBar);
		
		// Items are added straight to the menu bar without a JMenu, so each one acts like a button
		// sitting on the bar itself.
		JMenuItem menuItemIniciarPartida = new JMenuItem("Iniciar partida");
		menuItemIniciarPartida.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evento) {
				// Runs on the Swing event thread, so the window does not repaint or respond until
				// iniciarPartidaRede returns.
				controlador.iniciarPartidaRede();
			}
		});
		menuItemIniciarPartida.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		menuItemIniciarPartida.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
		menuItemIniciarPartida.setBorderPainted(true);
		menuItemIniciarPartida.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		menuItemIniciarPartida.setBackground(Color.LIGHT_GRAY);
		menuBar.add(menuItemIniciarPartida);
		
		JMenuItem menuItemSair = new JMenuItem("Sair");
		menuItemSair.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evento) {
				controlador.sair();
			}
		});
		menuItemSair.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		menuItemSair.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		menuItemSair.setBorderPainted(true);
		menuItemSair.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
		menuItemSair.setBackground(Color.LIGHT_GRAY);
		menuBar.add(menuItemSair);
		contentPane = new JPanel();
		// Once installed as the content pane, its size is set by the frame's root pane, so these
		// bounds do not last.
		contentPane.setBounds(new Rectangle(0, 0, 100, 100));
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new LineBorder(new Color(0, 0, 0), 3, true));
		setContentPane(contentPane);
		

		JLabel labelImgDado = new JLabel("");
		// Bounds are set before the image is scaled because the scale target is read back from
		// getSize(); a 50 by 50 label yields a 50 by 50 icon.
		labelImgDado.setBounds(24, 617, 50, 50);
		Image imgDado;
		ImageIcon imgIconDado = new ImageIcon(InterfaceJogador.class.getResource("/images/dado.png"));
		imgDado = imgIconDado.getImage().getScaledInstance(labelImgDado.getSize().width, labelImgDado.getSize().height, Image.SCALE_SMOOTH);
		// A null layout makes every setBounds call place a component in absolute pixels; without
		// it the panel's default FlowLayout would ignore all the bounds set in this constructor.
		contentPane.setLayout(null);
		labelImgDado.setIcon(new ImageIcon(imgDado));
		contentPane.add(labelImgDado);

		JLabel nomeJogador = new JLabel("Jogador:");
		nomeJogador.setFont(new Font("Tahoma", Font.BOLD, 14));
		nomeJogador.setBounds(24, 454, 76, 31);
		contentPane.add(nomeJogador);
		nomeJogadorValue = new JLabel("nome jogador");
		nomeJogadorValue.setFont(new Font("Tahoma", Font.PLAIN, 14));
		nomeJogadorValue.setBounds(90, 454, 267, 31);
		contentPane.add(nomeJogadorValue);

		JLabel nomeAdversario = new JLabel("Adversário: ");
		nomeAdversario.setFont(new Font("Tahoma", Font.BOLD, 14));
		nomeAdversario.setBounds(24, 480, 85, 31);
		contentPane.add(nomeAdversario);
		
		nomeAdversarioValue = new JLabel("nome adversário");
		nomeAdversarioValue.setFont(new Font("Tahoma", Font.PLAIN, 14));
		nomeAdversarioValue.setBounds(110, 480, 267, 31);
		contentPane.add(nomeAdversarioValue);
		
		JLabel ehAtual = new JLabel("Atual: ");
		ehAtual.setFont(new Font("Tahoma", Font.BOLD, 14));
		ehAtual.setBounds(24, 509, 50, 31);
		contentPane.add(ehAtual);
		
		ehAtualValue = new JLabel("jogador atual ");
		ehAtualValue.setFont(new Font("Tahoma", Font.PLAIN, 14));
		ehAtualValue.setBounds(71, 509, 267, 31);
		contentPane.add(ehAtualValue);
		
		//Fim
		JLabel label30 = new JLabel("");
		// Square 30 is the finish: it shows end.jpg instead of a number and is stored at index 29,
		// the last slot used.
		label30.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
		label30.setBounds(24, 6, 100, 100);
		Image imgEnd;
        ImageIcon imgIconEnd = new ImageIcon(InterfaceJogador.class.getResource("/images/end.jpg")); 
        imgEnd = imgIconEnd.getImage().getScaledInstance(label30.getWidth(), label30.getHeight(), Image.SCALE_SMOOTH); 
		label30.setIcon(new ImageIcon(imgEnd));
		contentPane.add(label30);
		labelsPosicao[29] = label30;
		
		// Numbered squares show their number as 28-point bold text, while picture squares are
		// created with empty text and an icon instead.
		JLabel label29 = new JLabel("29");
		label29.setHorizontalAlignment(SwingConstants.CENTER);
		label29.setFont(new Font("Tahoma", Font.BOLD, 28));
		label29.setBorder(new LineBorder(new Color(0, 0, 0)));
		// JLabel is not opaque by default, so this gray background is only painted if opacity is
		// turned on.
		label29.setBackground(Color.GRAY);
		label29.setBounds(24, 117, 100, 100);
		contentPane.add(label29);
		labelsPosicao[28] = label29;

		JLabel label28 = new JLabel("28");
		label28.setHorizontalAlignment(SwingConstants.CENTER);
		label28.setFont(new Font("Tahoma", Font.BOLD, 28));
		label28.setBorder(new LineBorder(new Color(0, 0, 0)));
		label28.setBackground(Color.GRAY);
		label28.setBounds(24, 228, 100, 100);
		contentPane.add(label28);
		labelsPosicao[27] = label28;
		
		JLabel label27 = new JLabel("27");
		label27.setFont(new Font("Tahoma", Font.BOLD, 28));
		label27.setHorizontalAlignment(SwingConstants.CENTER);
		label27.setBorder(new LineBorder(new Color(0, 0, 0)));
		label27.setBackground(Color.GRAY);
		label27.setBounds(24, 339, 100, 100);
		contentPane.add(label27);
		labelsPosicao[26] = label27;
		
		// Squares are created out of order, but their bounds form one track: 1 to 6 run left to
		// right along the bottom, 7 to 11 climb the right column at x = 794, 12 to 15 descend at x
		// = 684, 16 and 17 step left at y = 339, 18 to 20 climb at x = 462, 21 and 22 go left
		// along y = 6, 23 to 25 descend at x = 244, 26 and 27 step left at y = 339, and 28 to 30
		// climb at x = 24.
		JLabel label09 = new JLabel("");
		// This Rectangle is replaced by the setBounds call a few lines down; only the last bounds
		// set before scaling count.
		label09.setBounds(new Rectangle(0, 0, 100, 100));
		label09.setBorder(new LineBorder(new Color(0, 0, 0)));
		label09.setBackground(Color.GRAY);
		label09.setBounds(794, 228, 100, 100);
		Image imgPracaXV;
        	ImageIcon imgIconPracaXV = new ImageIcon(InterfaceJogador.class.getResource("/images/pracaXV.jpg")); 
        	imgPracaXV = imgIconPracaXV.getImage().getScaledInstance(label09.getWidth(), label09.getHeight(), Image.SCALE_SMOOTH); 
		label09.setIcon(new ImageIcon(imgPracaXV));
		contentPane.add(label09);
		labelsPosicao[8] = label09;
		
		JLabel label03 = new JLabel("");
		label03.setBounds(new Rectangle(0, 0, 100, 100));
		label03.setBorder(new LineBorder(new Color(0, 0, 0)));
		label03.setBackground(Color.GRAY);
		// This square is 102 by 102, two pixels larger than the others, so its image is scaled to
		// 102 and it sits at y = 565 rather than 567.
		label03.setBounds(462, 565, 102, 102);
		Image imgPonteHercLuz;
		ImageIcon imgIconPonteHercLuz = new ImageIcon(InterfaceJogador.class.getResource("/images/ponte.jpg")); 
		imgPonteHercLuz = imgIconPonteHercLuz.getImage().getScaledInstance(label03.getWidth(), label03.getHeight(), Image.SCALE_SMOOTH); 
		label03.setIcon(new ImageIcon(imgPonteHercLuz));
		contentPane.add(label03);
		labelsPosicao[2] = label03;
		
		JLabel label01 = new JLabel("");
		label01.setBounds(new Rectangle(0, 0, 100, 100));
		label01.setHorizontalAlignment(SwingConstants.CENTER);
		label01.setFont(new Font("Tahoma", Font.BOLD, 28));
		label01.setBorder(new LineBorder(new Color(0, 0, 0)));
        Image imgCarrosDireita;
		label01.setBackground(Color.GRAY);
		label01.setBounds(244, 567, 100, 100);
		// The same carros.jpg file is loaded for avatares[3], and square 1 is paired with that
		// avatar in the map below, so the two show the same picture.
		ImageIcon imgIconCarrosDireita = new ImageIcon(InterfaceJogador.class.getResource("/images/carros.jpg")); 
		imgCarrosDireita = imgIconCarrosDireita.getImage().getScaledInstance(label01.getWidth(), label01.getHeight(), Image.SCALE_SMOOTH); 
		label01.setIcon(new ImageIcon(imgCarrosDireita));
		contentPane.add(label01);
		// Index 0 is the start of the track; in every case below, square n is stored at index n -
		// 1.
		labelsPosicao[0] = label01;
		
		JLabel label26 = new JLabel("");
		label26.setBorder(new LineBorder(new Color(0, 0, 0)));
		label26.setBackground(Color.GRAY);
		label26.setBounds(134, 337, 100, 100);
		Image imgPraia;
		ImageIcon imgIconPraia = new ImageIcon(InterfaceJogador.class.getResource("/images/praia.jpeg")); 
	    imgPraia = imgIconPraia.getImage().getScaledInstance(label26.getWidth(), label26.getHeight(), Image.SCALE_SMOOTH); 
		label26.setIcon(new ImageIcon(imgPraia));
		contentPane.add(label26);
		labelsPosicao[25] = label26;
		
		JLabel label10 = new JLabel("10");
		label10.setBounds(new Rectangle(0, 0, 100, 100));
		label10.setHorizontalAlignment(SwingConstants.CENTER);
		label10.setFont(new Font("Tahoma", Font.BOLD, 28));
		label10.setBorder(new LineBorder(new Color(0, 0, 0)));
		label10.setBackground(Color.GRAY);
		label10.setBounds(794, 117, 100, 100);
		contentPane.add(label10);
		labelsPosicao[9] = label10;
		
		JLabel label02 = new JLabel("2");
		label02.setBounds(new Rectangle(0, 0, 100, 100));
		label02.setHorizontalAlignment(SwingConstants.CENTER);
		label02.setFont(new Font("Tahoma", Font.BOLD, 28));
		label02.setBorder(new LineBorder(new Color(0, 0, 0)));
		label02.setBackground(Color.GRAY);
		label02.setBounds(354, 567, 100, 100);
		contentPane.add(label02);
		labelsPosicao[1] = label02;
		
		JLabel label25 = new JLabel("25");
		label25.setHorizontalAlignment(SwingConstants.CENTER);
		label25.setFont(new Font("Tahoma", Font.BOLD, 28));
		label25.setBorder(new LineBorder(new Color(0, 0, 0)));
		label25.setBackground(Color.GRAY);
		label25.setBounds(244, 339, 100, 100);
		contentPane.add(label25);
		labelsPosicao[24] = label25;
		
		JLabel label11 = new JLabel("11");
		label11.setHorizontalAlignment(SwingConstants.CENTER);
		label11.setFont(new Font("Tahoma", Font.BOLD, 28));
		label11.setBorder(new LineBorder(new Color(0, 0, 0)));
		label11.setBackground(Color.GRAY);
		label11.setBounds(794, 6, 100, 100);
		contentPane.add(label11);
		labelsPosicao[10] = label11;
		
		JLabel label07 = new JLabel("7");
		label07.setHorizontalAlignment(SwingConstants.CENTER);
		label07.setFont(new Font("Tahoma", Font.BOLD, 28));
		label07.setBorder(new LineBorder(new Color(0, 0, 0)));
		label07.setBackground(Color.GRAY);
		label07.setBounds(794, 454, 100, 100);
		contentPane.add(label07);
		labelsPosicao[6] = label07;
		
		JLabel label05 = new JLabel("5");
		// Under the null layout the preferred size is not used; only the bounds decide where the
		// label sits and how large it is.
		label05.setPreferredSize(new Dimension(100, 100));
		label05.setBounds(new Rectangle(0, 0, 100, 100));
		label05.setHorizontalAlignment(SwingConstants.CENTER);
		label05.setFont(new Font("Tahoma", Font.BOLD, 28));
		label05.setBorder(new LineBorder(new Color(0, 0, 0)));
		label05.setBackground(Color.GRAY);
		label05.setBounds(684, 567, 100, 100);
		contentPane.add(label05);
		labelsPosicao[4] = label05;
		
		JLabel label12 = new JLabel("12");
		label12.setBounds(new Rectangle(0, 0, 100, 100));
		label12.setHorizontalAlignment(SwingConstants.CENTER);
		label12.setFont(new Font("Tahoma", Font.BOLD, 28));
		label12.setBorder(new LineBorder(new Color(0, 0, 0)));
		label12.setBackground(Color.GRAY);
		label12.setBounds(684, 6, 100, 100);
		contentPane.add(label12);
		labelsPosicao[11] = label12;
		
		JLabel label13 = new JLabel("");
		label13.setBounds(new Rectangle(0, 0, 100, 100));
		label13.setHorizontalAlignment(SwingConstants.CENTER);
		label13.setFont(new Font("Tahoma", Font.BOLD, 28));
		label13.setBorder(new LineBorder(new Color(0, 0, 0)));
		label13.setBackground(Color.GRAY);
		label13.setBounds(684, 117, 100, 100);
		Image imgCatedral;
		ImageIcon imgIconCatedral = new ImageIcon(InterfaceJogador.class.getResource("/images/catedral.jpg")); 
		imgCatedral = imgIconCatedral.getImage().getScaledInstance(label13.getWidth(), label13.getHeight(), Image.SCALE_SMOOTH); 
		label13.setIcon(new ImageIcon(imgCatedral));
		contentPane.add(label13);
		labelsPosicao[12] = label13;
		
		JLabel label06 = new JLabel("");
		label06.setBounds(new Rectangle(0, 0, 100, 100));
		label06.setBorder(new LineBorder(new Color(0, 0, 0)));
		label06.setBackground(Color.GRAY);
		label06.setBounds(794, 567, 100, 100);
		ImageIcon imgIconCamelodromo = new ImageIcon(InterfaceJogador.class.getResource("/images/camelodromo.jpg")); 
		Image imgCamelodromo = imgIconCamelodromo.getImage().getScaledInstance(label06.getWidth(), label06.getHeight(), Image.SCALE_SMOOTH); 
		label06.setIcon(new ImageIcon(imgCamelodromo));
		contentPane.add(label06);
		labelsPosicao[5] = label06;
		
		JLabel label08 = new JLabel("8");
		label08.setBounds(new Rectangle(0, 0, 100, 100));
		label08.setHorizontalAlignment(SwingConstants.CENTER);
		label08.setFont(new Font("Tahoma", Font.BOLD, 28));
		label08.setBorder(new LineBorder(new Color(0, 0, 0)));
		label08.setBackground(Color.GRAY);
		label08.setBounds(794, 339, 100, 100);
		contentPane.add(label08);
		labelsPosicao[7] = label08;
		
		JLabel label04 = new JLabel("4");
		label04.setPreferredSize(new Dimension(100, 100));
		label04.setBounds(new Rectangle(0, 0, 100, 100));
		label04.setFont(new Font("Tahoma", Font.BOLD, 28));
		label04.setHorizontalAlignment(SwingConstants.CENTER);
		label04.setBorder(new LineBorder(new Color(0, 0, 0)));
		label04.setBackground(Color.GRAY);
		label04.setBounds(574, 567, 100, 100);
		contentPane.add(label04);
		labelsPosicao[3] = label04;
		
		JLabel label16 = new JLabel("16");
		label16.setBounds(new Rectangle(0, 0, 100, 100));
		label16.setFont(new Font("Tahoma", Font.BOLD, 28));
		label16.setHorizontalAlignment(SwingConstants.CENTER);
		label16.setBorder(new LineBorder(new Color(0, 0, 0)));
		label16.setBackground(Color.GRAY);
		label16.setBounds(574, 339, 100, 100);
		contentPane.add(label16);
		labelsPosicao[15] = label16;
		
		JLabel label21 = new JLabel("21");
		label21.setHorizontalAlignment(SwingConstants.CENTER);
		label21.setFont(new Font("Tahoma", Font.BOLD, 28));
		label21.setBorder(new LineBorder(new Color(0, 0, 0)));
		label21.setBackground(Color.GRAY);
		label21.setBounds(352, 6, 100, 100);
		contentPane.add(label21);
		labelsPosicao[20] = label21;
		
		JLabel label19 = new JLabel("19");
		label19.setHorizontalAlignment(SwingConstants.CENTER);
		label19.setFont(new Font("Tahoma", Font.BOLD, 28));
		label19.setBorder(new LineBorder(new Color(0, 0, 0)));
		label19.setBackground(Color.GRAY);
		label19.setBounds(462, 117, 100, 100);
		contentPane.add(label19);
		labelsPosicao[18] = label19;
		
		JLabel label14 = new JLabel("14");
		label14.setBounds(new Rectangle(0, 0, 100, 100));
		label14.setFont(new Font("Tahoma", Font.BOLD, 28));
		label14.setHorizontalAlignment(SwingConstants.CENTER);
		label14.setBorder(new LineBorder(new Color(0, 0, 0)));
		label14.setBackground(Color.GRAY);
		label14.setBounds(684, 228, 100, 100);
		contentPane.add(label14);
		labelsPosicao[13] = label14;
		
		JLabel label18 = new JLabel("18");
		label18.setHorizontalAlignment(SwingConstants.CENTER);
		label18.setFont(new Font("Tahoma", Font.BOLD, 28));
		label18.setBorder(new LineBorder(new Color(0, 0, 0)));
		label18.setBackground(Color.GRAY);
		label18.setBounds(462, 228, 100, 100);
		contentPane.add(label18);
		labelsPosicao[17] = label18;
		
		JLabel label17 = new JLabel("");
		label17.setHorizontalAlignment(SwingConstants.CENTER);
		label17.setFont(new Font("Tahoma", Font.BOLD, 28));
		label17.setBorder(new LineBorder(new Color(0, 0, 0)));
		label17.setBackground(Color.GRAY);
		label17.setBounds(464, 339, 100, 100);
		Image imgMuseu;
		ImageIcon imgIconMuseu = new ImageIcon(InterfaceJogador.class.getResource("/images/museu.jpg")); 
		imgMuseu = imgIconMuseu.getImage().getScaledInstance(label17.getWidth(), label17.getHeight(), Image.SCALE_SMOOTH); 
		label17.setIcon(new ImageIcon(imgMuseu));
		contentPane.add(label17);
		labelsPosicao[16] = label17;
		
		JLabel label15 = new JLabel("15");
		label15.setBounds(new Rectangle(0, 0, 100, 100));
		label15.setHorizontalAlignment(SwingConstants.CENTER);
		label15.setFont(new Font("Tahoma", Font.BOLD, 28));
		label15.setBorder(new LineBorder(new Color(0, 0, 0)));
		label15.setBackground(Color.GRAY);
		label15.setBounds(684, 339, 100, 100);
		contentPane.add(label15);
		labelsPosicao[14] = label15;
		
		JLabel label22 = new JLabel("22");
		label22.setHorizontalAlignment(SwingConstants.CENTER);
		label22.setFont(new Font("Tahoma", Font.BOLD, 28));
		label22.setBorder(new LineBorder(new Color(0, 0, 0)));
		label22.setBackground(Color.GRAY);
		label22.setBounds(244, 6, 100, 100);
		contentPane.add(label22);
		labelsPosicao[21] = label22;

		JLabel label23 = new JLabel("");
		label23.setBorder(new LineBorder(new Color(0, 0, 0))); 
		label23.setBackground(Color.GRAY);
		label23.setBounds(244, 117, 100, 100);
		Image imgShopping;
		ImageIcon imgIconShopping = new ImageIcon(InterfaceJogador.class.getResource("/images/shopping.jpg")); 
		imgShopping = imgIconShopping.getImage().getScaledInstance(label23.getWidth(), label23.getHeight(), Image.SCALE_SMOOTH); 
		label23.setIcon(new ImageIcon(imgShopping));
		contentPane.add(label23); 
		labelsPosicao[22] = label23;
		
		JLabel label24 = new JLabel("24");
		label24.setHorizontalAlignment(SwingConstants.CENTER);
		label24.setFont(new Font("Tahoma", Font.BOLD, 28));
		label24.setBorder(new LineBorder(new Color(0, 0, 0)));
		label24.setBackground(Color.GRAY);
		label24.setBounds(244, 228, 100, 100);
		contentPane.add(label24);
		labelsPosicao[23] = label24;
		
		JLabel label20 = new JLabel("");
		label20.setBorder(new LineBorder(new Color(0, 0, 0)));
		label20.setBackground(Color.GRAY);
		label20.setBounds(462, 6, 100, 100);
		Image imgBeiramar;
		ImageIcon imgIconBeiramar = new ImageIcon(InterfaceJogador.class.getResource("/images/beiramar.jpg")); 
		imgBeiramar = imgIconBeiramar.getImage().getScaledInstance(label20.getWidth(), label20.getHeight(), Image.SCALE_SMOOTH); 
		label20.setIcon(new ImageIcon(imgBeiramar));
		contentPane.add(label20);
		labelsPosicao[19] = label20;
		
		JButton btnJogarDado = new JButton("Jogar dado");
		// No turn check happens here; the button stays enabled, and each click goes straight to
		// jogadaDeDado.
		btnJogarDado.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evento) {
				controlador.jogadaDeDado();
			}
		});
		btnJogarDado.setFont(new Font("Tahoma", Font.BOLD, 14));
		// Sits to the right of the dice image, which spans x = 24 to 74, taking x = 84 to 169 in
		// the same bottom band.
		btnJogarDado.setBounds(84, 632, 85, 23);
		btnJogarDado.setToolTipText("Utilize essa opção para realizar uma jogada de dado.");
		btnJogarDado.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnJogarDado.setBackground(Color.LIGHT_GRAY);
		btnJogarDado.setBorder(new LineBorder(Color.BLACK, 3, true));
		contentPane.add(btnJogarDado);
		
		// Every board square is keyed into the map, which makes the map's size equal to the 30
		// squares. Squares that show a place image map to avatares[4], the first square maps to
		// avatares[3], and numbered squares and the finish map to avatares[0]. Slots 0 and 4 are
		// shared Avatar objects, so Control gives a square a new Avatar when its state changes.
		avatarDeCadaJLabel.put(label01, avatares[3]);
		// JLabel does not override equals, so keys match by identity, and Control can find a
		// square's Avatar with the same label object it reads from labelsPosicao.
		avatarDeCadaJLabel.put(label02, avatares[0]);
		// Slot 4 is shared by all eight picture squares: 3, 6, 9, 13, 17, 20, 23 and 26.
		avatarDeCadaJLabel.put(label03, avatares[4]);
		avatarDeCadaJLabel.put(label04, avatares[0]);
		avatarDeCadaJLabel.put(label05, avatares[0]);
		avatarDeCadaJLabel.put(label06, avatares[4]);
		avatarDeCadaJLabel.put(label07, avatares[0]);
		avatarDeCadaJLabel.put(label08, avatares[0]);
		avatarDeCadaJLabel.put(label09, avatares[4]);
		avatarDeCadaJLabel.put(label10, avatares[0]);
	    avatarDeCadaJLabel.put(label11, avatares[0]);
	    avatarDeCadaJLabel.put(label12, avatares[0]);
	    avatarDeCadaJLabel.put(label13, avatares[4]);
	    avatarDeCadaJLabel.put(label14, avatares[0]);
	    avatarDeCadaJLabel.put(label15, avatares[0]);
	    avatarDeCadaJLabel.put(label16, avatares[0]);
	    avatarDeCadaJLabel.put(label17, avatares[4]);
	    avatarDeCadaJLabel.put(label18, avatares[0]);
	    avatarDeCadaJLabel.put(label19, avatares[0]);
	    avatarDeCadaJLabel.put(label20, avatares[4]);
	    avatarDeCadaJLabel.put(label21, avatares[0]);
	    avatarDeCadaJLabel.put(label22, avatares[0]);
	    avatarDeCadaJLabel.put(label23, avatares[4]);
	    avatarDeCadaJLabel.put(label24, avatares[0]);
	    avatarDeCadaJLabel.put(label25, avatares[0]);
	    avatarDeCadaJLabel.put(label26, avatares[4]);
	    avatarDeCadaJLabel.put(label27, avatares[0]);
	    avatarDeCadaJLabel.put(label28, avatares[0]);
	    avatarDeCadaJLabel.put(label29, avatares[0]);
	    avatarDeCadaJLabel.put(label30, avatares[0]);
	}

	/**
	 * Returns the live label rather than a copy, so setText on it changes the window directly.
	 */
	public JLabel getNomeJogadorValue(){
		return nomeJogadorValue;
	}
	
	public JLabel getNomeAdversarioValue(){
		return nomeAdversarioValue;
	}
	
	/**
	 * The label showing whose turn it is keeps its placeholder text until a caller sets it.
	 */
	public JLabel getEhAtualValue(){
		return ehAtualValue;
	}
	
	/**
	 * Replaces only the stored field; the menu and button listeners keep calling the controller
	 * passed to the constructor.
	 */
	public void setControl(Control control){
		this.control = control;
	}
}
