// Stand-in for the network-games client library, which no registry serves here.
package br.ufsc.inf.leobr.cliente;

/**
 * Recebe do ClienteRede o que chega do servidor.
 */
public interface OuvinteRede {

	/**
	 * A partida começou.
	 * @param ordem 1 para quem começa jogando, 2 para o outro jogador.
	 * @param nomeAdversario Nome do outro jogador.
	 */
	void partidaIniciada(int ordem, String nomeAdversario);

	/**
	 * O servidor não encontrou outro jogador para a partida.
	 */
	void partidaNaoIniciada();

	/**
	 * O outro jogador enviou uma jogada.
	 * @param jogada Jogada recebida.
	 */
	void jogadaRecebida(Jogada jogada);
}
