package view;

import control.Control;

import images.Textos;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

import model.Tabuleiro;

/**
 * Two-choice question window. The caller must set tabuleiro and telaInformacoes before the player
 * can press Enviar.
 */
public class TelaPergunta extends JFrame {

	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	private int respCorreta; // atributo que guarda a resposta correta.
	private Tabuleiro tabuleiro; // referência para o tabuleiro do jogo.
	private int telaInformacoes; // tipo de tela a ser exibida.
	private Control control; // atributo para a classe controle.

	public TelaPergunta() {}

	/**
	 * respCorreta is 1 for resp1 or 2 for resp2; any other value makes every selected answer
	 * wrong.
	 */
	public TelaPergunta(int respCorreta, String title, String pergunta, String resp1, String resp2) {
		this.respCorreta = respCorreta;
		setTitle(title);
		setResizable(false);
		setBackground(Color.LIGHT_GRAY); // fundo cinza claro.
		// The close box is disabled so the question cannot be skipped; it closes only after an
		// answer is sent.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		setBounds(100, 100, 532, 270);
		contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE); // fundo branco.
		contentPane.setBorder(new LineBorder(new Color(0, 0, 0), 3, true));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JTextArea perguntaTextArea = new JTextArea();
		perguntaTextArea.setWrapStyleWord(true);
		perguntaTextArea.setLineWrap(true);
		perguntaTextArea.setFont(new Font("Tahoma", Font.PLAIN, 11));
		perguntaTextArea.setEditable(false); // não pode ser modificado.
		perguntaTextArea.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		perguntaTextArea.setBounds(32, 22, 383, 63);
		perguntaTextArea.setText(pergunta); // seta o texto da pergunta.
		contentPane.add(perguntaTextArea);

		final JRadioButton rdbtnResposta1 = new JRadioButton("");
		rdbtnResposta1.setBackground(Color.WHITE);
		rdbtnResposta1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		rdbtnResposta1.setBounds(42, 67, 478, 63);
		rdbtnResposta1.setText(resp1); // seta o texto da resposta.
		contentPane.add(rdbtnResposta1);

		final JRadioButton rdbtnResposta2 = new JRadioButton("");
		rdbtnResposta2.setBackground(Color.WHITE);
		rdbtnResposta2.setBounds(42, 117, 478, 63);
		rdbtnResposta2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		rdbtnResposta2.setText(resp2); // seta o texto da resposta.
		contentPane.add(rdbtnResposta2);

		JButton btnEnviar = new JButton("Enviar");
		btnEnviar.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		btnEnviar.setBorder(new LineBorder(new Color(0, 0, 0)));
		btnEnviar.setBackground(Color.LIGHT_GRAY);
		btnEnviar.setBounds(238, 207, 89, 23);
		ImageIcon imgIconSend = new ImageIcon(InterfaceJogador.class.getResource("/images/bullet_go.png"));
		Image imgSend = imgIconSend.getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH);
		btnEnviar.setIcon(new ImageIcon(imgSend)); // seta o ícone do botão.
		contentPane.add(btnEnviar);

		rdbtnResposta1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				// The radio buttons share no ButtonGroup, so selecting one deselects the other by
				// hand to keep at most one selected.
				if (rdbtnResposta1.isSelected() && rdbtnResposta2.isSelected())
					rdbtnResposta2.doClick(); // desmarca a rdbtnResposta2.
			}
		});

		rdbtnResposta2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {

				if (rdbtnResposta2.isSelected() && rdbtnResposta1.isSelected())
					rdbtnResposta1.doClick(); // desmarca a rdbtnResposta1.
			}
		});

		final TelaPergunta copiaTelaPergunta = this;
		
		btnEnviar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				/**
				 * Trata o caso em que o campo da resposta está vazio. Quando o método mostra
				 * uma mensagem de aviso e deixa a tela aberta para o usuário selecionar uma
				 * resposta.
				 */
				if (!rdbtnResposta1.isSelected() && !rdbtnResposta2.isSelected()) {
					JOptionPane.showMessageDialog(null, "Selecione uma resposta!", "Resposta vazia!", JOptionPane.WARNING_MESSAGE);
				} else if (rdbtnResposta1.isSelected() && respCorreta == 1
						|| rdbtnResposta2.isSelected() && respCorreta == 2) {
					/**
					 * Trata o caso em que o jogador acerta a resposta. Esconde a TelaPergunta e
					 * avança o jogador duas casas. Chama a Classe Textos, que mostra a
					 * TelaInformacoes. Atualiza a posição do jogador.
					 * 
					 */
					int posicaoAtualDoJogadorAtual = tabuleiro.getJogadorAtual().getPosicaoAtual();
					// Both positions are read before the move, so trataPosicaoComum receives the
					// pre-answer old position.
					int posicaoAntigaDoJogadorAtual = tabuleiro.getJogadorAtual().getPosicaoAntiga();
					// Correct answer: e.g. from position 7 the player goes to 9, and
					// trataPosicaoComum is called with 9 and the old position.
					tabuleiro.getJogadorAtual().setPosicaoAtual(posicaoAtualDoJogadorAtual + 2);

					// The question is hidden, not disposed, so the same frame can still be shown
					// again.
					copiaTelaPergunta.setVisible(false);
					
					Textos textos = new Textos();
					// The info window shown depends on the value set via setTelaInformacoes; the
					// field defaults to 0 if it was never set.
					TelaInformacoes telaInformacoes = textos.montaTelaInformacoes(copiaTelaPergunta.telaInformacoes);
					telaInformacoes.setVisible(true);
					// Called after the info window opens, so any screen the board opens for the
					// new square appears on top of it.
					tabuleiro.trataPosicaoComum(posicaoAtualDoJogadorAtual + 2, posicaoAntigaDoJogadorAtual);

					// mostra uma mensagem de sucesso.
					JOptionPane.showMessageDialog(null, "Resposta correta! Você avançou mais duas posições!", "Resposta correta", JOptionPane.INFORMATION_MESSAGE);
				} else {
					/**
					 * Trata o caso em que a resposta está errada. Esconde a TelaPergunta e não avança
					 * o jogador. Qaundo o método mostra uma mensagem dizendo que a resposta está
					 * errada e permanece no mesma casa.
					 * 
					 */
					int posicaoAtualDoJogadorAtual = tabuleiro.getJogadorAtual().getPosicaoAtual();
					// Wrong answer: the position is unchanged and trataPosicaoComum gets the
					// current square again, so a new square is never triggered by a miss.
					int posicaoAntigaDoJogadorAtual = tabuleiro.getJogadorAtual().getPosicaoAntiga();

					copiaTelaPergunta.setVisible(false);

					/**
					 * Como a resposta está errada e não avançou casas, somente mostra a tela
					 * informativa.
					 * 
					 */
					Textos textos = new Textos();
					TelaInformacoes telaInformacoes = textos.montaTelaInformacoes(copiaTelaPergunta.telaInformacoes);
					telaInformacoes.setVisible(true);
					tabuleiro.trataPosicaoComum(posicaoAtualDoJogadorAtual, posicaoAntigaDoJogadorAtual);
					JOptionPane.showMessageDialog(null, "Resposta incorreta!", "Resposta incorreta", JOptionPane.ERROR_MESSAGE);
				}
			}
		});

	}

	public int getRespCorreta() {
		return respCorreta;
	}

	public void setRespCorreta(int respCorreta) {
		this.respCorreta = respCorreta;
	}

	public Tabuleiro getTabuleiro() {
		return tabuleiro;
	}

	public void setTabuleiro(Tabuleiro tabuleiro) {
		this.tabuleiro = tabuleiro;
	}
	
	public void setTelaInformacoes(int telaInformacoes) {
		this.telaInformacoes = telaInformacoes;
	}

	/**
	 * The stored control is not read anywhere in this class.
	 */
	public void setControl(Control control) {
		this.control = control;
	}

}
