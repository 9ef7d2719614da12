package quarivo;

import br.ufsc.inf.leobr.cliente.ClienteRede;
import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvinteRede;

import java.io.IOException;

import javax.swing.JOptionPane;

import control.Control;

/**
 * Liga o Control ao servidor de jogos: conecta o jogador, inicia a partida e troca as jogadas,
 * guardando de quem é a vez.
 */
public class InterfaceQuarivo implements OuvinteRede {
	private Control control;
	private ClienteRede cliente;
	private String nomeAdversario;
	/**
	 * volatile because the test thread polls isVez while the network callbacks write it from
	 * another thread.
	 */
	private volatile boolean vez;

	/**
	 * Construtor da classe InterfaceQuarivo.
	 * @param control Controle que recebe a partida e as jogadas.
	 */
	public InterfaceQuarivo(Control control) {
		this.control = control;
		// The client reports back to this object through the OuvinteRede callbacks below.
		this.cliente = new ClienteRede(this);
	}

	/**
	 * Conecta o jogador ao servidor.
	 * @param nome Nome do jogador.
	 * @param servidor Endereço do servidor.
	 */
	public void conectar(String nome, String servidor) {
		try {
			this.cliente.conectar(servidor, nome);
		} catch (IOException e) {
			// A failed connection only shows a dialog and returns, so the program still opens its
			// window without a server.
			JOptionPane.showMessageDialog(null, "Não foi possível conectar ao servidor!", "Erro de conexão", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Pede ao servidor uma partida de dois jogadores.
	 */
	public void iniciarPartidaRede() {
		try {
			this.cliente.iniciarPartida();
		} catch (IOException e) {
			avisarFalhaDeComunicacao();
		}
	}

	/**
	 * Recebe do servidor o início da partida.
	 * @param ordem 1 se este jogador começa.
	 * @param nomeAdversario Nome do outro jogador.
	 */
	public void partidaIniciada(int ordem, String nomeAdversario) {
		this.nomeAdversario = nomeAdversario;
		// Any order other than 1 means the other player starts.
		this.vez = ordem == 1;
		// The turn is set before the Control is notified, so the Control already sees whose turn
		// it is.
		this.control.iniciarPartidaRede(this.vez);
	}

	/**
	 * Informa que não havia outro jogador para a partida.
	 */
	public void partidaNaoIniciada() {
		JOptionPane.showMessageDialog(null, "Não foi possível iniciar a partida! Não há outro jogador conectado.", "Partida não iniciada", JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Entrega ao Control a jogada recebida; depois dela a vez é deste jogador.
	 * @param jogada Mensagem enviada pelo outro jogador.
	 */
	public void jogadaRecebida(Jogada jogada) {
		// Every received Jogada must be a Mensagem; any other type throws ClassCastException here.
		this.control.receberMensagemRede(((Mensagem) jogada).getObjetoMensagem());
		// This is set only after the Control has handled the move, so isVez stays false while
		// receberMensagemRede runs.
		this.vez = true;
	}

	/**
	 * Envia a jogada ao outro jogador; depois dela a vez deixa de ser deste jogador.
	 * @param obj Jogada a enviar.
	 */
	public void enviarJogada(ObjetoMensagem obj) {
		try {
			this.cliente.enviarJogada(new Mensagem(obj));
		} catch (IOException e) {
			avisarFalhaDeComunicacao();
		}
		// This runs even when sending fails, so a failed send still ends this player's turn.
		this.vez = false;
	}

	/**
	 * Retorna o nome do outro jogador.
	 * @return Nome dado pelo servidor.
	 */
	public String obterNomeAdversario() {
		return this.nomeAdversario;
	}

	/**
	 * Desconecta o jogador do servidor.
	 */
	public void desconectar() {
		this.cliente.desconectar();
	}

	/**
	 * Verifica se é a vez deste jogador.
	 * @return true Se for a vez do jogador.
	 */
	public boolean isVez() {
		return this.vez;
	}

	private void avisarFalhaDeComunicacao() {
		JOptionPane.showMessageDialog(null, "Não foi possível comunicar com o servidor!", "Erro de conexão", JOptionPane.ERROR_MESSAGE);
	}
}
