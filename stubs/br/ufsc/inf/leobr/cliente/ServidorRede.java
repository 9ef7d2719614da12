// Stand-in for the network-games server, which no registry serves here: it pairs two connected
// players and relays their moves over TCP on this machine.
package br.ufsc.inf.leobr.cliente;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Servidor de partidas de dois jogadores. Uso: ServidorRede [porta].
 */
public class ServidorRede {
	public static final int PORTA_PADRAO = 7030;

	private final ServerSocket servidor;
	private final List<Conectado> conectados = new ArrayList<>();

	/**
	 * Abre o servidor em localhost; a porta 0 escolhe uma porta livre.
	 */
	public ServidorRede(int porta) throws IOException {
		servidor = new ServerSocket(porta, 50, InetAddress.getLoopbackAddress());
		new Thread(this::aceitar, "servidor-rede").start();
	}

	public static void main(String[] args) throws IOException {
		ServidorRede servidorRede = new ServidorRede(args.length > 0 ? Integer.parseInt(args[0]) : PORTA_PADRAO);
		System.out.println("Servidor aguardando jogadores na porta " + servidorRede.getPorta());
	}

	public int getPorta() {
		return servidor.getLocalPort();
	}

	/**
	 * Fecha o servidor e as conexões dos jogadores.
	 */
	public void fechar() throws IOException {
		servidor.close();
		synchronized (this) {
			for (Conectado conectado : new ArrayList<>(conectados)) {
				conectado.socket.close();
			}
		}
	}

	private void aceitar() {
		try {
			while (true) {
				Socket socket = servidor.accept();
				new Thread(() -> atender(socket), "servidor-jogador").start();
			}
		} catch (IOException e) {
			// servidor fechado
		}
	}

	private void atender(Socket socket) {
		Conectado conectado = null;
		try {
			DataInputStream entrada = new DataInputStream(socket.getInputStream());
			conectado = new Conectado(socket, entrada.readUTF());
			synchronized (this) {
				conectados.add(conectado);
			}
			conectado.enviar("conectado");
			while (true) {
				String tipo = entrada.readUTF();
				if (tipo.equals("iniciar")) {
					iniciar(conectado);
				} else if (tipo.equals("jogada")) {
					byte[] jogada = new byte[entrada.readInt()];
					entrada.readFully(jogada);
					Conectado parceiro = conectado.parceiro;
					if (parceiro != null) {
						parceiro.enviar("jogada", jogada);
					}
				}
			}
		} catch (IOException e) {
			// o jogador saiu
		} finally {
			if (conectado != null) {
				synchronized (this) {
					conectados.remove(conectado);
					separar(conectado);
				}
			}
			try {
				socket.close();
			} catch (IOException e) {
				// já estava fechado
			}
		}
	}

	/**
	 * Forma uma partida entre quem pediu, que começa, e outro jogador sem partida.
	 */
	private synchronized void iniciar(Conectado solicitante) {
		separar(solicitante);
		for (Conectado outro : conectados) {
			if (outro != solicitante && outro.parceiro == null) {
				solicitante.parceiro = outro;
				outro.parceiro = solicitante;
				solicitante.enviar("iniciada", 1, outro.nome);
				outro.enviar("iniciada", 2, solicitante.nome);
				return;
			}
		}
		solicitante.enviar("naoIniciada");
	}

	private void separar(Conectado conectado) {
		if (conectado.parceiro != null) {
			conectado.parceiro.parceiro = null;
			conectado.parceiro = null;
		}
	}

	/**
	 * Um jogador conectado e o parceiro da sua partida, se houver.
	 */
	private static class Conectado {
		final Socket socket;
		final String nome;
		final DataOutputStream saida;
		volatile Conectado parceiro;

		Conectado(Socket socket, String nome) throws IOException {
			this.socket = socket;
			this.nome = nome;
			this.saida = new DataOutputStream(socket.getOutputStream());
		}

		/**
		 * Envia uma mensagem; uma falha é vista pela thread que lê deste jogador, que o remove.
		 */
		synchronized void enviar(String tipo, Object... campos) {
			try {
				escrever(tipo, campos);
			} catch (IOException e) {
				// o jogador saiu
			}
		}

		private void escrever(String tipo, Object[] campos) throws IOException {
			saida.writeUTF(tipo);
			for (Object campo : campos) {
				if (campo instanceof Integer) {
					saida.writeInt((Integer) campo);
				} else if (campo instanceof String) {
					saida.writeUTF((String) campo);
				} else {
					byte[] bytes = (byte[]) campo;
					saida.writeInt(bytes.length);
					saida.write(bytes);
				}
			}
			saida.flush();
		}
	}
}
