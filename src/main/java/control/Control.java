package control;

import br.ufsc.inf.leobr.cliente.Jogada;

import java.awt.Image;
import java.io.IOException;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import model.Avatar;
import model.Jogador;
import model.Tabuleiro;

import quarivo.InterfaceQuarivo;
import quarivo.ObjetoMensagem;

import view.InterfaceJogador;

/**
 * Links the network layer, the Swing window and the Tabuleiro model. Board squares are numbered 1
 * to 30 and square n is drawn by labelsPosicao[n - 1].
 */
public class Control implements Jogada{
	
	private InterfaceJogador interfaceGrafica;
	private InterfaceQuarivo quarivo;
	private Tabuleiro tabuleiro;
	private String nome;
	private boolean partida;
	/**
	 * Square n lives at index n - 1, so square 1 is index 0 and square 30 is index 29. A position
	 * outside 1..30 throws ArrayIndexOutOfBoundsException.
	 */
	private JLabel[] labelsPosicao = new JLabel[30];
	/**
	 * Gives the Avatar state of each square label. The id stored in that Avatar is what
	 * setaImagemJogador switches on: 0 empty, 1 car one, 2 car two, 3 both cars, 4 special square.
	 */
	private HashMap<JLabel, Avatar> avatarDeCadaJLabel = new HashMap<JLabel, Avatar>();
	private Avatar[] avatares = new Avatar[5];
	
	/**
	 * Construtor da classe Control.
	 */
	public Control(){}
	
	/**
	 * Construtor da classe Control.
	 * @param interfaceGrafica Interface gráfica do jogo.
	 * @param quarivo Interface de inicialização do Quarivo.
	 */
	public Control(InterfaceJogador interfaceGrafica, InterfaceQuarivo quarivo){
		this.interfaceGrafica = interfaceGrafica;
		this.quarivo = quarivo;
	}
	
	/**
	 * Inicia uma partida em rede.
	 */
	public void iniciarPartidaRede(){
		this.quarivo.iniciarPartidaRede();
	}
	
	/**
	 * Inicia uma partida em rede.
	 * @param vez Indica se este jogador começa a partida.
	 */
	public void iniciarPartidaRede(boolean vez){
		// The opponent name is read before the board is built so both participants can be created
		// in one pass.
		String nomeDoOutroJogador = this.quarivo.obterNomeAdversario();
		this.tabuleiro = new Tabuleiro(this);
		ImageIcon carro1 = new ImageIcon(InterfaceJogador.class.getResource("/images/carro1.jpg")); 
		ImageIcon carro2 = new ImageIcon(InterfaceJogador.class.getResource("/images/carro2.jpg"));
		// The player who starts is always created as number 1 with carro1 and set as the current
		// player. When vez is false the roles swap: the opponent gets number 1 and this instance
		// gets number 2, so both sides agree on who is player 1.
		if (vez) {
			//cria o participante proprietário dessa instância de Control inicialmente aqui;
			this.tabuleiro.criarParticipante(this.getNome(), 1, 1, 1, true, new Avatar(carro1, 1));
			//cria o outro participante aqui;
			this.tabuleiro.criarParticipante(nomeDoOutroJogador, 1, 1, 2, false, new Avatar(carro2, 2));
			//escolhe o jogador1 como inicial;
			this.tabuleiro.setJogadorAtual(this.tabuleiro.getJogador1());
			//escolhe o jogador2 como ausente;
			this.tabuleiro.setJogadorAusente(this.tabuleiro.getJogador2());
			// The flag must be set before any move or exit, because sair uses it to decide whether
			// to send the abandon message.
			this.partida = true;
			caracterizarJogador(nomeDoOutroJogador);
			this.interfaceGrafica.getContentPane().setVisible(true);
			JOptionPane.showMessageDialog(null,"Você começa jogando!", "Você inicia a partida!", JOptionPane.INFORMATION_MESSAGE);
		} else {
			//cria o outro participante aqui;
			this.tabuleiro.criarParticipante(nomeDoOutroJogador, 1, 1, 1, true, new Avatar(carro1, 1));
			//cria o participante proprietário dessa instância de Control inicialmente aqui;
			this.tabuleiro.criarParticipante(this.nome, 1, 1, 2, false, new Avatar(carro2, 2));
			//escolhe o jogador1 como inicial;
			this.tabuleiro.setJogadorAtual(this.tabuleiro.getJogador1());
			//escolhe o jogador2 como ausente;
			this.tabuleiro.setJogadorAusente(this.tabuleiro.getJogador2());
			this.partida = true;
			caracterizarJogador(nomeDoOutroJogador);
			this.interfaceGrafica.getContentPane().setVisible(true);
			this.interfaceGrafica.setVisible(true);
			JOptionPane.showMessageDialog(null,"O outro jogador começa jogando! Por favor aguarde!", "Aguarde!", JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	/**
	 * Caracteriza o jogador.
	 * @param nomeDoOutroJogador Nome do outro jogador.
	 */
	public void caracterizarJogador(String nomeDoOutroJogador){
		this.interfaceGrafica.getNomeJogadorValue().setText(this.getNome());
		this.interfaceGrafica.getNomeAdversarioValue().setText(nomeDoOutroJogador);
		this.interfaceGrafica.getEhAtualValue().setText(this.tabuleiro.getJogadorAtual().getNome());
	}
	
	/**
	 * Trata a mensagem recebida verificando se o jogo deve ser finalizado.
	 * @param obj Objeto do tipo ObjetoMensagem recebido da rede.
	 */
	public void receberMensagemRede(ObjetoMensagem obj){
		Jogador ausente;
		// Message codes: 0 is a move, 1 means the sender won, 2 means the sender gave up. Any
		// other code is ignored.
		switch(obj.getJogada()){
			//jogada
			case 0:
				// The image is redrawn while the mover is still the current player, because
				// atualizaImagemJogadaRecebida reads getJogadorAtual to pick which car to draw.
				// Swapping turns first would draw the wrong car.
				atualizaImagemJogadaRecebida(obj.getPosicaoAtual(), obj.getPosicaoAntiga());
				ausente = this.tabuleiro.getJogadorAusente();
				// Swaps current and absent players, which hands the turn to this instance.
				this.tabuleiro.setJogadorAusente(this.tabuleiro.getJogadorAtual());
				this.tabuleiro.setJogadorAtual(ausente);
				this.interfaceGrafica.getEhAtualValue().setText(this.tabuleiro.getJogadorAtual().getNome());
				break;
			//o outro jogador venceu
			case 1:
				// The board is reset before the dialog appears, so the game is already over when
				// the message is shown.
				finalizarPartida();
				JOptionPane.showMessageDialog(null, "Informamos que o outro jogador foi o vencedor! Tente novamente!", "Que pena! Volte sempre!", JOptionPane.INFORMATION_MESSAGE);
				break;
			//o outro jogador abandonou a partida
			case 2:
				finalizarPartida();
				JOptionPane.showMessageDialog(null, "Informamos que o outro jogador desistiu! Parabéns, você foi o vencedor!", "Volte sempre!", JOptionPane.INFORMATION_MESSAGE);
				break;
		}
	}
	
	/**
	 * Envia a jogada para o outro jogador através do objeto do tipo ObjetoMensagem.
	 * @param obj Objeto do tipo ObjetoMensagem que será utilizado para enviar a jogada.
	 */
	public void enviarJogada(ObjetoMensagem obj){
		this.quarivo.enviarJogada(obj);
	}
	
	/**
	 * Desconecta o jogador da rede. 
	 */
	public void desconectar(){
		this.quarivo.desconectar();
	}
	
	/**
	 * Verifica se é a vez do jogador ou não.
	 * @return true Se for a vez do jogador.
	 * @return false Se não for a vez do jogador.
	 */
	public boolean isVez(){
		return this.quarivo.isVez();
	}
	
	/**
	 * Verifica o outro jogador.
	 * @return String Retorna o nome do outro jogador.
	 */
	public String obterNomeAdversario(){
		return this.quarivo.obterNomeAdversario();
	}
	
	/**
	 * Atualiza a imagem do jogador no tabuleiro de acordo com sua jogada e o outro avatar presente naquela nova posição, caso houver.
	 * @param novaPosicao Nova posição do avatar do jogador no tabuleiro.
	 * @param posicaoAntiga Posição antiga do avatar do jogador no tabuleiro.
	 */
	public void atualizaImagemJogadaEnviada(int novaPosicao, int posicaoAntiga){
		// Both positions are 1-based. For example, moving from square 4 to square 7 reads labels 3
		// and 6.
		JLabel labelParaAtualizarPosicaoAntiga = this.labelsPosicao[posicaoAntiga - 1];
		JLabel labelParaAtualizarPosicaoNova = this.labelsPosicao[novaPosicao - 1];
		// Every square label must already be in avatarDeCadaJLabel. A missing entry makes the
		// getIdDoAvatar calls below throw NullPointerException.
		Avatar avatarPosicaoAntiga = avatarDeCadaJLabel.get(labelParaAtualizarPosicaoAntiga);
		Avatar avatarPosicaoNova = avatarDeCadaJLabel.get(labelParaAtualizarPosicaoNova);
		int numJogadorAtual = this.tabuleiro.getJogadorAtual().getNumeroJogador();
		ImageIcon carro1 = new ImageIcon(InterfaceJogador.class.getResource("/images/carro1.jpg")); 
		ImageIcon carro2 = new ImageIcon(InterfaceJogador.class.getResource("/images/carro2.jpg"));
		ImageIcon carros = new ImageIcon(InterfaceJogador.class.getResource("/images/carros.jpg"));
		// All three car images are scaled to the size of the destination label. They are also
		// reused for the source label in setaImagemJogador, so same-sized squares are assumed.
		Image imgCarro1 = carro1.getImage().getScaledInstance(labelParaAtualizarPosicaoNova.getWidth(), labelParaAtualizarPosicaoNova.getHeight(), Image.SCALE_SMOOTH);
		Image imgCarro2 = carro2.getImage().getScaledInstance(labelParaAtualizarPosicaoNova.getWidth(), labelParaAtualizarPosicaoNova.getHeight(), Image.SCALE_SMOOTH);
		Image imgCarros = carros.getImage().getScaledInstance(labelParaAtualizarPosicaoNova.getWidth(), labelParaAtualizarPosicaoNova.getHeight(), Image.SCALE_SMOOTH);
		int idDoAvatarPosicaoAntiga = avatarPosicaoAntiga.getIdDoAvatar();
		int idDoAvatarPosicaoNova = avatarPosicaoNova.getIdDoAvatar();
		setaImagemJogador(idDoAvatarPosicaoAntiga, idDoAvatarPosicaoNova, labelParaAtualizarPosicaoAntiga, labelParaAtualizarPosicaoNova, avatarPosicaoAntiga, avatarPosicaoNova, imgCarro1, imgCarro2, imgCarros, posicaoAntiga, numJogadorAtual);
	}
	
	/**
	 * Atualiza a imagem do jogador no tabuleiro de acordo com sua jogada e o outro avatar presente naquela nova posição, caso houver.
	 * @param novaPosicao Nova posição do avatar do jogador no tabuleiro.
	 * @param posicaoAntiga Posição antiga do avatar do jogador no tabuleiro.
	 */
	public void atualizaImagemJogadaRecebida(int novaPosicao, int posicaoAntiga){
		// This is the same steps as atualizaImagemJogadaEnviada. It runs when the opponent's move
		// arrives, before the turn swap in receberMensagemRede.
		JLabel labelParaAtualizarPosicaoAntiga = this.labelsPosicao[posicaoAntiga - 1];
		JLabel labelParaAtualizarPosicaoNova = this.labelsPosicao[novaPosicao - 1];
		Avatar avatarPosicaoAntiga = avatarDeCadaJLabel.get(labelParaAtualizarPosicaoAntiga);
		Avatar avatarPosicaoNova = avatarDeCadaJLabel.get(labelParaAtualizarPosicaoNova);
		int numJogadorAtual = this.tabuleiro.getJogadorAtual().getNumeroJogador();
		ImageIcon carro1 = new ImageIcon(InterfaceJogador.class.getResource("/images/carro1.jpg")); 
		ImageIcon carro2 = new ImageIcon(InterfaceJogador.class.getResource("/images/carro2.jpg"));
		ImageIcon carros = new ImageIcon(InterfaceJogador.class.getResource("/images/carros.jpg"));
		Image imgCarro1 = carro1.getImage().getScaledInstance(labelParaAtualizarPosicaoNova.getWidth(), labelParaAtualizarPosicaoNova.getHeight(), Image.SCALE_SMOOTH);
		Image imgCarro2 = carro2.getImage().getScaledInstance(labelParaAtualizarPosicaoNova.getWidth(), labelParaAtualizarPosicaoNova.getHeight(), Image.SCALE_SMOOTH);
		Image imgCarros = carros.getImage().getScaledInstance(labelParaAtualizarPosicaoNova.getWidth(), labelParaAtualizarPosicaoNova.getHeight(), Image.SCALE_SMOOTH);
		int idDoAvatarPosicaoAntiga = avatarPosicaoAntiga.getIdDoAvatar();
		int idDoAvatarPosicaoNova = avatarPosicaoNova.getIdDoAvatar();
		setaImagemJogador(idDoAvatarPosicaoAntiga, idDoAvatarPosicaoNova, labelParaAtualizarPosicaoAntiga, labelParaAtualizarPosicaoNova, avatarPosicaoAntiga, avatarPosicaoNova, imgCarro1, imgCarro2, imgCarros, posicaoAntiga, numJogadorAtual);
	}
	
	/**
	 * Seta a imagem do avatar correspondente conforme sua jogada e o outro possível jogador presente naquela nova posição, caso houver.
	 * @param idDoAvatarPosicaoAntiga Valor que identifica o avatar na posição antiga no tabuleiro.
	 * @param idDoAvatarPosicaoNova Valor que identifica o avatar na nova posição do tabuleiro.
	 * @param labelParaAtualizarPosicaoAntiga Objeto do tipo JLabel que contempla a posição correspondente no tabuleiro.
	 * @param labelParaAtualizarPosicaoNova Objeto do tipo JLabel que contempla a nova posição correspondente no tabuleiro.
	 * @param avatarPosicaoAntiga Objeto do tipo Avatar correspondente a posição antiga no tabuleiro.
	 * @param avatarPosicaoNova Objeto do tipo Avatar correspondente a posição nova no tabuleiro.
	 * @param imgCarro1 Objeto do tipo Image correspondente a imagem do carro um.
	 * @param imgCarro2 Objeto do tipo Image correspondente a imagem do carro dois.
	 * @param imgCarros Objeto do tipo Image correspondente a possível junção dos carros 1 e 2.
	 * @param posicaoAntiga Valor da posição antiga no tabuleiro.
	 * @param numJogador Número do jogador que foi atualizar a imagem.
	 */
	public void setaImagemJogador(int idDoAvatarPosicaoAntiga, int idDoAvatarPosicaoNova, JLabel labelParaAtualizarPosicaoAntiga, JLabel labelParaAtualizarPosicaoNova,
			Avatar avatarPosicaoAntiga, Avatar avatarPosicaoNova, Image imgCarro1, Image imgCarro2, Image imgCarros, int posicaoAntiga, int numJogador){
		// First the source square is cleared, then the destination square is filled. The old
		// square loses the moving car before the new square gains it.
		switch (idDoAvatarPosicaoAntiga) {
			//somente o carro 1 estava na posição antiga
			case 1:
				// Only one car was here, so the square goes back to showing its number as text,
				// and its id is set to 0 (empty).
				labelParaAtualizarPosicaoAntiga.setIcon(null);
				labelParaAtualizarPosicaoAntiga.setText(String.valueOf(posicaoAntiga));
				atualizaAvatarDeCadaJLabel(avatarPosicaoAntiga, 0, null, labelParaAtualizarPosicaoAntiga);
				break;
			//somente o carro 2 estava na posição antiga
			case 2:
				labelParaAtualizarPosicaoAntiga.setIcon(null);
				labelParaAtualizarPosicaoAntiga.setText(String.valueOf(posicaoAntiga));
				atualizaAvatarDeCadaJLabel(avatarPosicaoAntiga, 0, null, labelParaAtualizarPosicaoAntiga);
				break;
			//os dois carros estavam na posição antiga
			case 3:
				// Both cars were here. The car that did not move stays: if player 1 moved, car two
				// remains with id 2; otherwise car one remains with id 1.
				if (numJogador == 1) {
					labelParaAtualizarPosicaoAntiga.setIcon(new ImageIcon(imgCarro2));
					atualizaAvatarDeCadaJLabel(avatarPosicaoAntiga, 2, new ImageIcon(imgCarro2), labelParaAtualizarPosicaoAntiga);
				} else {
					labelParaAtualizarPosicaoAntiga.setIcon(new ImageIcon(imgCarro1));
					atualizaAvatarDeCadaJLabel(avatarPosicaoAntiga, 1, new ImageIcon(imgCarro1), labelParaAtualizarPosicaoAntiga);
				}
				break;
			//a posição antiga é uma posição especial
			case 4:
				if (numJogador == 1) {
					if ("carros".equals(((ImageIcon) labelParaAtualizarPosicaoAntiga.getIcon()).getDescription())) {
						labelParaAtualizarPosicaoAntiga.setIcon(new ImageIcon(imgCarro2, "carro2"));
						avatarPosicaoAntiga.setImagemDoAvatar(new ImageIcon(imgCarro2));
						atualizaAvatarDeCadaJLabel(avatarPosicaoAntiga, 4, new ImageIcon(imgCarro2), labelParaAtualizarPosicaoAntiga);
					} else {
						// The square's landmark picture is restored by setaImagemPosicaoEspecial.
						// The same picture is fetched again only to store it in the avatar map.
						setaImagemPosicaoEspecial(posicaoAntiga);
						atualizaAvatarDeCadaJLabel(avatarPosicaoAntiga, 4, new ImageIcon(getImagemPosicaoEspecial(posicaoAntiga)), labelParaAtualizarPosicaoAntiga);
					}
				} else {
					if ("carros".equals(((ImageIcon) labelParaAtualizarPosicaoAntiga.getIcon()).getDescription())) {
						labelParaAtualizarPosicaoAntiga.setIcon(new ImageIcon(imgCarro1, "carro1"));
						avatarPosicaoAntiga.setImagemDoAvatar(new ImageIcon(imgCarro1));
						atualizaAvatarDeCadaJLabel(avatarPosicaoAntiga, 4, new ImageIcon(imgCarro1), labelParaAtualizarPosicaoAntiga);
					} else {
						setaImagemPosicaoEspecial(posicaoAntiga);
						atualizaAvatarDeCadaJLabel(avatarPosicaoAntiga, 4, new ImageIcon(getImagemPosicaoEspecial(posicaoAntiga)), labelParaAtualizarPosicaoAntiga);
					}
				}
				break;
		}
		// The second switch handles the destination square. Its outcome depends on what was there
		// before the move: 0 gives the mover's own car, 1 or 2 gives both cars with id 3, and 4
		// keeps id 4 on the special square.
		switch (idDoAvatarPosicaoNova) {
			//a nova posição do avatar está vazia
			case 0:
				// Player 1 is always shown as carro1 and player 2 as carro2, matching the avatars
				// created in iniciarPartidaRede.
				if (numJogador == 1) {
					labelParaAtualizarPosicaoNova.setIcon(new ImageIcon(imgCarro1));
					atualizaAvatarDeCadaJLabel(avatarPosicaoNova, 1, new ImageIcon(imgCarro1), labelParaAtualizarPosicaoNova);
				} else {
					labelParaAtualizarPosicaoNova.setIcon(new ImageIcon(imgCarro2));
					atualizaAvatarDeCadaJLabel(avatarPosicaoNova, 2, new ImageIcon(imgCarro2), labelParaAtualizarPosicaoNova);
				}
				break;
			//o carro 1 está na nova posição
			case 1:
				// One car was already here, so the combined image is shown and the id becomes 3,
				// whichever car arrives.
				labelParaAtualizarPosicaoNova.setIcon(new ImageIcon(imgCarros));
				atualizaAvatarDeCadaJLabel(avatarPosicaoNova, 3, new ImageIcon(imgCarros), labelParaAtualizarPosicaoNova);
				break;
			//o carro 2 está na nova posição
			case 2:
				labelParaAtualizarPosicaoNova.setIcon(new ImageIcon(imgCarros));
				atualizaAvatarDeCadaJLabel(avatarPosicaoNova, 3, new ImageIcon(imgCarros), labelParaAtualizarPosicaoNova);
				break;
			//a nova posição é uma posição especial
			case 4:
				if (numJogador == 1) {
					if ("carro2".equals(((ImageIcon) labelParaAtualizarPosicaoNova.getIcon()).getDescription())) {
						labelParaAtualizarPosicaoNova.setIcon(new ImageIcon(imgCarros, "carros"));
						atualizaAvatarDeCadaJLabel(avatarPosicaoNova, 4, new ImageIcon(imgCarros), labelParaAtualizarPosicaoNova);
					}else{
						labelParaAtualizarPosicaoNova.setIcon(new ImageIcon(imgCarro1, "carro1"));
						atualizaAvatarDeCadaJLabel(avatarPosicaoNova, 4, new ImageIcon(imgCarro1), labelParaAtualizarPosicaoNova);
					}
				} else {
					if ("carro1".equals(((ImageIcon) labelParaAtualizarPosicaoNova.getIcon()).getDescription())) {
						labelParaAtualizarPosicaoNova.setIcon(new ImageIcon(imgCarros, "carros"));
						atualizaAvatarDeCadaJLabel(avatarPosicaoNova, 4, new ImageIcon(imgCarros), labelParaAtualizarPosicaoNova);
					}else{
						labelParaAtualizarPosicaoNova.setIcon(new ImageIcon(imgCarro2, "carro2"));
						atualizaAvatarDeCadaJLabel(avatarPosicaoNova, 4, new ImageIcon(imgCarro2), labelParaAtualizarPosicaoNova);
					}
				}
				break;
		}
	}
	
	/**
	 * Atualiza o HashMap que associa o Avatar com o JLabel no tabuleiro.
	 * @param avatar Objeto do tipo Avatar atual do JLabel, que pode ser compartilhado por várias casas e por isso é substituído, não alterado.
	 * @param id Número identificador do Avatar.
	 * @param imageIcon Objeto do tipo ImageIcon que será atualizado.
	 * @param lbl Objeto do tipo JLabel correspondente no tabuleiro.
	 */
	private void atualizaAvatarDeCadaJLabel(Avatar avatar, int id, ImageIcon imageIcon, JLabel lbl) {
		avatar = new Avatar(imageIcon, id);
		avatarDeCadaJLabel.remove(lbl);
		avatarDeCadaJLabel.put(lbl, avatar);
	}
	
	/**
	 * Pega a imagem correspondente em uma determinada posição no tabuleiro.
	 * @param posicaoAntiga Posição no tabuleiro.
	 * @return Objeto do tipo Image ajustado correspondente a determinada posição no tabuleiro.
	 */
	private Image getImagemPosicaoEspecial(int posicaoAntiga) {
		ImageIcon imgIconPonteHercLuz;
		Image imgPonteHercLuz;
		ImageIcon imgIconCamelodromo;
		Image imgCamelodromo;
		ImageIcon imgIconPracaXV;
		Image imgPracaXV;
		ImageIcon imgIconCatedral;
		Image imgCatedral;
		ImageIcon imgIconMuseu;
		Image imgMuseu;
		ImageIcon imgIconBeiramar;
		Image imgBeiramar;
		ImageIcon imgIconShopping;
		Image imgShopping;
		ImageIcon imgIconPraia;
		Image imgPraia;
		switch (posicaoAntiga) {
			case 3:
				imgIconPonteHercLuz = new ImageIcon(InterfaceJogador.class.getResource("/images/ponte.jpg"));
				imgPonteHercLuz = imgIconPonteHercLuz.getImage().getScaledInstance(labelsPosicao[2].getWidth(), labelsPosicao[2].getHeight(), Image.SCALE_SMOOTH);
				return imgPonteHercLuz;
			case 6:
				imgIconCamelodromo = new ImageIcon(InterfaceJogador.class.getResource("/images/camelodromo.jpg"));
				imgCamelodromo = imgIconCamelodromo.getImage().getScaledInstance(labelsPosicao[5].getWidth(), labelsPosicao[5].getHeight(), Image.SCALE_SMOOTH);
				return imgCamelodromo;
			case 9:
				imgIconPracaXV = new ImageIcon(InterfaceJogador.class.getResource("/images/pracaXV.jpg"));
				imgPracaXV = imgIconPracaXV.getImage().getScaledInstance(labelsPosicao[8].getWidth(), labelsPosicao[8].getHeight(), Image.SCALE_SMOOTH);
				return imgPracaXV;
			case 13:
				imgIconCatedral = new ImageIcon(InterfaceJogador.class.getResource("/images/catedral.jpg"));
				imgCatedral = imgIconCatedral.getImage().getScaledInstance(labelsPosicao[12].getWidth(), labelsPosicao[12].getHeight(), Image.SCALE_SMOOTH);
				return imgCatedral;
			case 17:
				imgIconMuseu = new ImageIcon(InterfaceJogador.class.getResource("/images/museu.jpg"));
				imgMuseu = imgIconMuseu.getImage().getScaledInstance(labelsPosicao[16].getWidth(), labelsPosicao[16].getHeight(), Image.SCALE_SMOOTH);
				return imgMuseu;
			case 20:
				imgIconBeiramar = new ImageIcon(InterfaceJogador.class.getResource("/images/beiramar.jpg"));
				imgBeiramar = imgIconBeiramar.getImage().getScaledInstance(labelsPosicao[19].getWidth(), labelsPosicao[19].getHeight(), Image.SCALE_SMOOTH);
				return imgBeiramar;
			case 23:
				imgIconShopping = new ImageIcon(InterfaceJogador.class.getResource("/images/shopping.jpg"));
				imgShopping = imgIconShopping.getImage().getScaledInstance(labelsPosicao[22].getWidth(), labelsPosicao[22].getHeight(), Image.SCALE_SMOOTH);
				return imgShopping;
			case 26:
				imgIconPraia = new ImageIcon(InterfaceJogador.class.getResource("/images/praia.jpeg"));
				imgPraia = imgIconPraia.getImage().getScaledInstance(labelsPosicao[25].getWidth(), labelsPosicao[25].getHeight(), Image.SCALE_SMOOTH);
				return imgPraia;
		}
		return null;
	}

	/**
	 * Seta a imagem correspondente a determinada posição no tabuleiro.
	 * @param posicao Posição no tabuleiro.
	 */
	public void setaImagemPosicaoEspecial(int posicao){
		ImageIcon imgIconPonteHercLuz;
		Image imgPonteHercLuz;
		ImageIcon imgIconCamelodromo;
		Image imgCamelodromo;
		ImageIcon imgIconPracaXV;
		Image imgPracaXV;
		ImageIcon imgIconCatedral;
		Image imgCatedral;
		ImageIcon imgIconMuseu;
		Image imgMuseu;
		ImageIcon imgIconBeiramar;
		Image imgBeiramar;
		ImageIcon imgIconShopping;
		Image imgShopping;
		ImageIcon imgIconPraia;
		Image imgPraia;
		switch (posicao) {
			case 3:
				imgIconPonteHercLuz = new ImageIcon(InterfaceJogador.class.getResource("/images/ponte.jpg"));
				imgPonteHercLuz = imgIconPonteHercLuz.getImage().getScaledInstance(labelsPosicao[2].getWidth(), labelsPosicao[2].getHeight(), Image.SCALE_SMOOTH);
				labelsPosicao[2].setIcon(new ImageIcon(imgPonteHercLuz));
				break;
			case 6:
				imgIconCamelodromo = new ImageIcon(InterfaceJogador.class.getResource("/images/camelodromo.jpg"));
				imgCamelodromo = imgIconCamelodromo.getImage().getScaledInstance(labelsPosicao[5].getWidth(), labelsPosicao[5].getHeight(), Image.SCALE_SMOOTH);
				labelsPosicao[5].setIcon(new ImageIcon(imgCamelodromo));
				break;
			case 9:
				imgIconPracaXV = new ImageIcon(InterfaceJogador.class.getResource("/images/pracaXV.jpg"));
				imgPracaXV = imgIconPracaXV.getImage().getScaledInstance(labelsPosicao[8].getWidth(), labelsPosicao[8].getHeight(), Image.SCALE_SMOOTH);
				labelsPosicao[8].setIcon(new ImageIcon(imgPracaXV));
				break;
			case 13:
				imgIconCatedral = new ImageIcon(InterfaceJogador.class.getResource("/images/catedral.jpg"));
				imgCatedral = imgIconCatedral.getImage().getScaledInstance(labelsPosicao[12].getWidth(), labelsPosicao[12].getHeight(), Image.SCALE_SMOOTH);
				labelsPosicao[12].setIcon(new ImageIcon(imgCatedral));
				break;
			case 17:
				imgIconMuseu = new ImageIcon(InterfaceJogador.class.getResource("/images/museu.jpg"));
				imgMuseu = imgIconMuseu.getImage().getScaledInstance(labelsPosicao[16].getWidth(), labelsPosicao[16].getHeight(), Image.SCALE_SMOOTH);
				labelsPosicao[16].setIcon(new ImageIcon(imgMuseu));
				break;
			case 20:
				imgIconBeiramar = new ImageIcon(InterfaceJogador.class.getResource("/images/beiramar.jpg"));
				imgBeiramar = imgIconBeiramar.getImage().getScaledInstance(labelsPosicao[19].getWidth(), labelsPosicao[19].getHeight(), Image.SCALE_SMOOTH);
				labelsPosicao[19].setIcon(new ImageIcon(imgBeiramar));
				break;
			case 23:
				imgIconShopping = new ImageIcon(InterfaceJogador.class.getResource("/images/shopping.jpg"));
				imgShopping = imgIconShopping.getImage().getScaledInstance(labelsPosicao[22].getWidth(), labelsPosicao[22].getHeight(), Image.SCALE_SMOOTH);
				labelsPosicao[22].setIcon(new ImageIcon(imgShopping));
				break;
			case 26:
				imgIconPraia = new ImageIcon(InterfaceJogador.class.getResource("/images/praia.jpeg"));
				imgPraia = imgIconPraia.getImage().getScaledInstance(labelsPosicao[25].getWidth(), labelsPosicao[25].getHeight(), Image.SCALE_SMOOTH);
				labelsPosicao[25].setIcon(new ImageIcon(imgPraia));
				break;
		}
	}
	
	/**
	 * Finaliza a partida atual e reabre o programa com as configurações iniciais.
	 */
	public void finalizarPartida(){
		InterfaceJogador intGrafNova = new InterfaceJogador(this);
		intGrafNova.getContentPane().setVisible(false);
		this.interfaceGrafica.setVisible(false);
		intGrafNova.setVisible(true);
		this.interfaceGrafica = intGrafNova;
		// After this call partida is false, so a later sair only disconnects.
		zerarTabuleiro();
	}
	
	/**
	 * Garante que o usuário sairá do programa corretamente.
	 */
	public void sair(){
		// During a match the opponent must be told first: message code 2 is what
		// receberMensagemRede on the other side treats as an abandonment. The disconnect comes
		// after the send.
		if (isPartida()) {
			ObjetoMensagem obj = new ObjetoMensagem(2);
			enviarJogada(obj);
			finalizarPartida();
			desconectar();
			this.interfaceGrafica.setVisible(false);
			JOptionPane.showMessageDialog(null, "Agradecemos sua presença! Volte sempre!", "Volte sempre!", JOptionPane.INFORMATION_MESSAGE);
		} else {
			desconectar();
			this.interfaceGrafica.setVisible(false);
			JOptionPane.showMessageDialog(null, "Agradecemos sua presença! Volte sempre!", "Volte sempre!", JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	/**
	 * Dispara a jogada de dado do jogador.
	 */
	public void jogadaDeDado(){
		// Turn ownership comes from the network layer, not from Tabuleiro's current player.
		if (isVez()) {
			this.tabuleiro.trataJogada();
		} else {
			JOptionPane.showMessageDialog(null, "Não é sua vez! Aguarde!", "Não é sua vez", JOptionPane.WARNING_MESSAGE);
		}
	}
	
	/**
	 * Zera o tabuleiro dessa instância do Control para finalizar a partida.
	 */
	public void zerarTabuleiro(){
		// Clears the move counter and all four player references. Code that reads players from the
		// board after a match ends sees null.
		this.tabuleiro.setJogada(0);
		this.tabuleiro.setJogador1(null);
		this.tabuleiro.setJogador2(null);
		this.tabuleiro.setJogadorAtual(null);
		this.tabuleiro.setJogadorAusente(null);
		this.partida = false;
	}
	
	/**
	 * Método principal que roda toda a aplicação.
	 * @param args Não utilizado.
	 * @throws IOException Exceção de entrada e saída.
	 */
	public static void main(String[] args) throws IOException {		
		// Control is built without arguments because the window and the network interface each
		// need a Control reference. The two are injected afterwards through setters.
		Control control = new Control();
		InterfaceJogador telaTabuleiro = new InterfaceJogador(control);
		InterfaceQuarivo quariVo = new InterfaceQuarivo(control);
		control.setInterfaceGrafica(telaTabuleiro);
		control.setQuarivo(quariVo);
		String s = solicitaNome();
		// Cancelling or closing the name prompt ends the program without connecting.
		if (s == null)
			return;
		control.setNome(s);
		// The name is asked for before connecting because it is used as the connection identity.
		// The server address is fixed to the local machine.
		quariVo.conectar(s, "localhost");
		// The board content stays hidden until iniciarPartidaRede makes it visible.
		telaTabuleiro.getContentPane().setVisible(false);
		telaTabuleiro.setVisible(true);
	}
	
	/**
	 * Solicita o nome do usuário para sua posterior identificação.
	 * @return Nome do usuário, ou null se o usuário cancelar o pedido.
	 */
	public static String solicitaNome(){
		String s = JOptionPane.showInputDialog(null, "Informe seu nome:", "Seja bem-vindo!", JOptionPane.QUESTION_MESSAGE);
		// Keeps asking until a non-empty name is typed or the prompt is cancelled. A name of only
		// spaces passes this check.
		while (s != null && s.length() == 0) {
			JOptionPane.showMessageDialog(null, "Por favor, informe seu nome!", "Nome vazio", JOptionPane.WARNING_MESSAGE);
			s = JOptionPane.showInputDialog(null, "Informe seu nome:", "Seja bem-vindo!", JOptionPane.QUESTION_MESSAGE);
		}
		return s;
	}

	/**
	 * Retorna o valor da interface gráfica.
	 * @return Objeto do tipo InterfaceJogador para esta uma determinada instância.
	 */
	public InterfaceJogador getInterfaceGrafica() {
		return interfaceGrafica;
	}

	/**
	 * Ajusta o valor da interface gráfica para esta instância do Control.
	 * @param interfaceGrafica Objeto do tipo InterfaceJogador que será ajustado.
	 */
	public void setInterfaceGrafica(InterfaceJogador interfaceGrafica) {
		this.interfaceGrafica = interfaceGrafica;
	}

	/**
	 * Ajusta o valor do objeto da InterfaceQuarivo atual.
	 * @param quarivo Objeto do tipo InterfaceQuarivo para esta uma determinada instância.
	 */
	public void setQuarivo(InterfaceQuarivo quarivo) {
		this.quarivo = quarivo;
	}

	/**
	 * Retorna o valor do objeto Tabuleiro da instância atual.
	 * @return Objeto do tipo Tabuleiro.
	 */
	public Tabuleiro getTabuleiro() {
		return tabuleiro;
	}

	/**
	 * Retorna o nome do jogador.
	 * @return String nome do jogador.
	 */
	public String getNome() {
		return nome;
	}

	/**
	 * Ajusta o nome do jogador.
	 * @param nome Nome do jogador.
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}
	
	/**
	 * Retorna o estado do jogo, se está iniciado ou não.
	 * @return true Se a partida está iniciada.
	 * @return false Se a partida não está iniciada.
	 */
	public boolean isPartida() {
		return partida;
	}

	/**
	 * Retorna o Array de JLabel´s responsáveis por carregar a posição no tabuleiro.
	 * @return JLabel l[] Array que contempla o tabuleiro com todas as posições presentes, casa a casa.
	 */
	public JLabel[] getLabelsPosicao() {
		return labelsPosicao;
	}

	/**
	 * Retorna o HashMap com todas as associações entre avatares e JLabel´s do tabuleiro.
	 * @return HashMap Par do associativo Avatar-JLabel do tabuleiro.
	 */
	public HashMap<JLabel, Avatar> getAvatarDeCadaJLabel() {
		return avatarDeCadaJLabel;
	}

	/**
	 * Retorna o Array com todos dos avatares da partida atual.
	 * @return Avatar[] avatares Retorna todos os avatares atuais.
	 */
	public Avatar[] getAvatares() {
		return avatares;
	}

}
