package model;

import control.Control;

import images.Textos;

import javax.swing.JOptionPane;

import quarivo.ObjetoMensagem;

import view.TelaPergunta;

/**
 * Holds both players and the turn state, and applies dice moves on a board where reaching 30 wins.
 */
public class Tabuleiro {
	/**
	 * Atributo que representa o jogador criador
	 */
	private Jogador jogador1;
	/**
	 * Atributo que representa o jogador participante
	 */
	private Jogador jogador2;
	
	
	/**
	 * Atributo que representa o ID da jogada atual
	 */
	private int jogada;
	
	
	/**
	 * Atributo que representa quais são as posições especiais do tabuleiro
	 */
	private int[] posicoesEspecias = {3, 6, 9, 13, 17, 20, 23, 26};
	
	
	/**
	 * Atributo que representa o jogador atual
	 */
	private Jogador jogadorAtual;
	
	
	/**
	 * Atributo que representa o jogador ausente durante o turno atual
	 */
	private Jogador jogadorAusente;
	
	
	/**
	 * Controller do jogo
	 */
	private Control control;
	
	
	/**
	 * Construtor da classe Tabuleiro
	 */
	public Tabuleiro(Control control) {
		this.control = control;
	}
	
	
	/**
	 * Método que cria os jogaores e define seus atributos
	 * @param nome
	 * @param posicao
	 * @param posicaoAntiga
	 * @param numJogador
	 * @param atual
	 * @param avatar
	 */
	public void criarParticipante(String nome, int posicao, int posicaoAntiga, int numJogador, boolean atual, Avatar avatar) {
		/*
		 * Armazena o correspondente objeto jogador em um objeto.
		 */
		Jogador jogador = new Jogador(nome, posicao, posicaoAntiga, numJogador, atual, avatar);
		
		
		/*
		 * Verifica se é o jogador criador ou jogador participante e o salva como tal
		 */
		if(numJogador == 1)
			jogador1 = jogador;
		else
			jogador2 = jogador;
		
	}
	
	
	/**
	 * Método que muda a posição do jogador atual
	 */
	public void trataJogada() {
		/*
		 * Obtém valor aleatório no dado e o salva em um inteiro
		 */
		int numObtidoNoDado = Dado.jogadaDeDado();
		
		/*
		 * Salva a posição antiga e atual do jogador atual para futuras atualizações
		 */
		int posicaoAntigaJogadorAtual = jogadorAtual.getPosicaoAtual();
		// Nothing bounds the sum, so a roll near the end can push the position past 30; any result
		// of 30 or more is a win.
		int novaPosicaoJogadorAtual = posicaoAntigaJogadorAtual + numObtidoNoDado;
		
		/*
		 * Define os novos valores de posição atual e antiga
		 */
		jogadorAtual.setPosicaoAtual(novaPosicaoJogadorAtual);
		jogadorAtual.setPosicaoAntiga(posicaoAntigaJogadorAtual);
		
		
		/*
		 * Verifica se o jogador atingiu a posição de vitória 
		 */
		if(novaPosicaoJogadorAtual < 30) {
			/*
			 * Verifica se o jogador atual chegou em alguma posição especial 
			 */
			boolean b = false;
			// The loop keeps running after a match, but the special positions are distinct, so at
			// most one hit is handled.
			for(int i = 0; i < posicoesEspecias.length; i++) {
				if(posicoesEspecias[i] == novaPosicaoJogadorAtual) {
					trataPosicaoEspecial(posicoesEspecias[i]);
					b = true;
				}
			}
			// The turn passes only on a common square; on a special square the question screen
			// opened by trataPosicaoEspecial decides what follows.
			if(!b)
				trataPosicaoComum(novaPosicaoJogadorAtual, posicaoAntigaJogadorAtual);
		} else
			jogadaVencedora();
		
	}
	
	/**
	 * Método que finaliza o jogo com o vencedor sendo o jogador
	 */
	public void jogadaVencedora() {
		
		// Message kind 1 marks a winning move, while kind 0 in trataPosicaoComum marks an ordinary
		// move that carries positions.
		ObjetoMensagem obj = new ObjetoMensagem(1);
		control.enviarJogada(obj);
		// The match is closed before the dialog, because the modal dialog blocks this thread until
		// it is dismissed.
		control.finalizarPartida();
		JOptionPane.showMessageDialog(null, "Parabéns, você foi o vencedor!", "Parabéns!", JOptionPane.INFORMATION_MESSAGE);
	}
	
	
	
	/**
	 * Método que trata uma posição especial, em caso de o jogador atual se encontrar nelas.
	 * A tela se torna visível e inicia o jogo de perguntas
	 */
	public void trataPosicaoEspecial(int idPosicaoEspecial) {
		
		Textos textos = new Textos();
		// The same special square number picks the question screen and is also passed on as its
		// information id.
		TelaPergunta telaPergunta = textos.montaTelaPergunta(idPosicaoEspecial);
		telaPergunta.setTelaInformacoes(idPosicaoEspecial);
		telaPergunta.setTabuleiro(this);
		telaPergunta.setControl(control);
		telaPergunta.setVisible(true);
	}
	
	/**
	 * Método que troca os jogadores atual e ausente, atualiza a posição do jogador atual na imagem e envia objeto mensagem ao
	 * controller para a persistencia em rede
	 * @param novaPosicaoJogadorAtual
	 * @param posicaoAntigaJogadorAtual
	 */
	public void trataPosicaoComum(int novaPosicaoJogadorAtual, int posicaoAntigaJogadorAtual) {
		// The local board image is updated before the turn swaps, while jogadorAtual is still the
		// one who moved.
		control.atualizaImagemJogadaEnviada(novaPosicaoJogadorAtual, posicaoAntigaJogadorAtual);
		
		ObjetoMensagem obj = new ObjetoMensagem(0);
		obj.setPosicaoAntiga(posicaoAntigaJogadorAtual);
		obj.setPosicaoAtual(novaPosicaoJogadorAtual);
		
		// Swapping current and absent needs both to be set beforehand; if either is null, the
		// getNome call below throws.
		Jogador ausente = getJogadorAusente();
		jogadorAusente = jogadorAtual;
		jogadorAtual = ausente;
		control.getInterfaceGrafica().getEhAtualValue().setText(jogadorAtual.getNome());
		// The move is sent after the swap, so the label already names the next player.
		control.enviarJogada(obj);
	}
	
	
	
	/**
	 * Método assessor get do jogador 1
	 * @return jogador1
	 */
	public Jogador getJogador1() {
		return jogador1;
	}
	/**
	 * Método assessor set do jogador 1
	 * @param jogador1
	 */
	public void setJogador1(Jogador jogador1) {
		this.jogador1 = jogador1;
	}
	/**
	 * Método assessor get do jogador 2
	 * @return jogador2
	 */
	public Jogador getJogador2() {
		return jogador2;
	}
	/**
	 * Método assessor set do jogador 2
	 * @param jogador2
	 */
	public void setJogador2(Jogador jogador2) {
		this.jogador2 = jogador2;
	}
	/**
	 * Método assessor get do id da jogada atual
	 * @return jogada
	 */
	public int getJogada() {
		return jogada;
	}
	/**
	 * Método assessor set do id da jogada atual
	 * @param jogada
	 */
	public void setJogada(int jogada) {
		this.jogada = jogada;
	}
	/**
	 * Método assessor get do atributo que representa as posições especiais no tabuleiro
	 * @return posicoesEspecias
	 */
	public int[] getPosicoesEspecias() {
		// The live array is returned, so callers can change the special squares.
		return posicoesEspecias;
	}
	
	/**
	 * Método assessor get do atributo que representa o jogador atual
	 * @return jogadorAtual
	 */
	public Jogador getJogadorAtual() {
		return jogadorAtual;
	}
	
	/**
	 * Método assessor set do atributo que representa o jogador atual
	 * @param jogadorAtual
	 */
	public void setJogadorAtual(Jogador jogadorAtual) {
		this.jogadorAtual = jogadorAtual;
	}
	
	
	/**
	 * Método assessor get do atributo que representa o jogador ausente durante a vez atual
	 * @return jogadorAusente
	 */
	public Jogador getJogadorAusente() {
		return jogadorAusente;
	}
	
	/**
	 * Método assessor set do atributo que representa o jogador ausente durante a vez atual
	 * @param jogadorAusente
	 */
	public void setJogadorAusente(Jogador jogadorAusente) {
		this.jogadorAusente = jogadorAusente;
	}
	
}
