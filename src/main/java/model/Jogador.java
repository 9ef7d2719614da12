package model;

/**
 * Plain holder for one player's state; it applies no rules of its own.
 */
public class Jogador {
	/**
	 * Atributo que representa o nome do jogador
	 */
	private String nome;
	
	
	/**
	 * Atributo que representa a posição atual do jogador no tabuleiro
	 */
	private int posicaoAtual;
	
	
	/**
	 * Atributo que representa a posição antiga, anterior a jogada, do jogador
	 */
	private int posicaoAntiga;
	
	
	/**
	 * Atributo que representa o número do jogador
	 */
	private int numeroJogador;
	
	
	/**
	 * Atributo que representa se é a vez daquele jogador
	 */
	private boolean atual;

	
	/**
	 * Atributo que representa o avatar usado pela jogador no tabuleiro
	 */
	private Avatar avatar;
	
	
	/**
	 * Construtor da classe Jogador
	 */
	public Jogador(String nome, int posicaoAtual, int posicaoAntiga, int numeroJogador, boolean atual, Avatar avatar) {
		this.nome = nome;
		// Tabuleiro treats a position of 30 or more as a win.
		this.posicaoAtual = posicaoAtual;
		this.posicaoAntiga = posicaoAntiga;
		this.numeroJogador = numeroJogador;
		this.atual = atual;
		this.avatar = avatar;
	}


	/**
	 * Método assessor get do nome do jogador
	 * @return nome
	 */
	public String getNome() {
		return nome;
	}


	/**
	 * Método assessor set do nome do jogador
	 * @param nome
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}


	/**
	 * Método assessor get da posição atual do jogador no tabuleiro
	 * @return posicaoAtual
	 */
	public int getPosicaoAtual() {
		return posicaoAtual;
	}


	/**
	 * Método assessor set da posição atual do jogador no tabuleiro
	 * @param posicao
	 */
	public void setPosicaoAtual(int posicao) {
		this.posicaoAtual = posicao;
	}


	/**
	 * Método assessor get da posição antiga do jogador no tabuleiro
	 * @return posicaoAntiga
	 */
	public int getPosicaoAntiga() {
		return posicaoAntiga;
	}


	/**
	 * Método assessor set da posição antiga do jogador no tabuleiro
	 * @param posicaoAntiga
	 */
	public void setPosicaoAntiga(int posicaoAntiga) {
		this.posicaoAntiga = posicaoAntiga;
	}


	/**
	 * Método assessor get do número do jogador
	 * @return numeroJogador
	 */
	public int getNumeroJogador() {
		return numeroJogador;
	}


	/**
	 * Método assessor set do número do jogador
	 * @param numeroJogador
	 */
	public void setNumeroJogador(int numeroJogador) {
		this.numeroJogador = numeroJogador;
	}


	/**
	 * Método assessor get da varíável que diz se é a vez do jogador
	 * @return atual
	 */
	public boolean isAtual() {
		return atual;
	}


	/**
	 * Método assessor set da varíável que diz se é a vez do jogador
	 * @param atual
	 */
	public void setAtual(boolean atual) {
		this.atual = atual;
	}


	/**
	 * Método assessor get do avatar do jogador
	 * @return avatar
	 */
	public Avatar getAvatar() {
		return avatar;
	}


	/**
	 * Método assessor set do avatar do jogador
	 * @param avatar
	 */
	public void setAvatar(Avatar avatar) {
		this.avatar = avatar;
	}

	
	
}
