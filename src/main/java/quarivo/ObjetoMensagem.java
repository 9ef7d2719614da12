/*
 * Holds a move code, fixed at construction, plus old and new board positions set afterward through
 * setters.
 */
package quarivo;

import br.ufsc.inf.leobr.cliente.Jogada;

public class ObjetoMensagem implements Jogada {
	private int jogada;
	/**
	 * Both positions stay 0 unless their setters are called.
	 */
	private int posicaoAntiga;
	private int posicaoAtual;
	
	public ObjetoMensagem(int jogada) {
		this.jogada = jogada;
	}

	public int getJogada() {
		return jogada;
	}

	public int getPosicaoAntiga() {
		return posicaoAntiga;
	}

	public void setPosicaoAntiga(int posicaoAntiga) {
		this.posicaoAntiga = posicaoAntiga;
	}

	public int getPosicaoAtual() {
		return posicaoAtual;
	}

	public void setPosicaoAtual(int posicaoAtual) {
		this.posicaoAtual = posicaoAtual;
	}
	
	
	
}
