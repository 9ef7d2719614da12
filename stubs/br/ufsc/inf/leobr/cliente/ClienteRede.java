// Stand-in for the network-games client library, which no registry serves here: a small TCP client
// of ServidorRede.
package br.ufsc.inf.leobr.cliente;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

/**
 * Liga um jogador ao servidor. O que chega do servidor é entregue ao ouvinte numa thread própria,
 * na ordem em que chegou. A porta vem da propriedade "servidor.porta" (padrão
 * ServidorRede.PORTA_PADRAO).
 */
public class ClienteRede {
	private final OuvinteRede ouvinte;
	private Socket socket;
	private DataOutputStream saida;

	public ClienteRede(OuvinteRede ouvinte) {
		this.ouvinte = ouvinte;
	}

	/**
	 * Conecta ao servidor com o nome do jogador e espera que o servidor o registre.
	 */
	public void conectar(String servidor, String nome) throws IOException {
		socket = new Socket(servidor, Integer.getInteger("servidor.porta", ServidorRede.PORTA_PADRAO));
		saida = new DataOutputStream(socket.getOutputStream());
		DataInputStream entrada = new DataInputStream(socket.getInputStream());
		saida.writeUTF(nome);
		saida.flush();
		if (!"conectado".equals(entrada.readUTF())) {
			throw new IOException("O servidor recusou a conexão");
		}
		Thread leitor = new Thread(() -> ler(entrada), "cliente-rede-" + nome);
		leitor.setDaemon(true);
		leitor.start();
	}

	/**
	 * Pede ao servidor uma partida com outro jogador conectado.
	 */
	public synchronized void iniciarPartida() throws IOException {
		if (saida == null) {
			throw new IOException("Não conectado");
		}
		saida.writeUTF("iniciar");
		saida.flush();
	}

	/**
	 * Envia uma jogada ao outro jogador da partida.
	 */
	public synchronized void enviarJogada(Jogada jogada) throws IOException {
		if (saida == null) {
			throw new IOException("Não conectado");
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream objetos = new ObjectOutputStream(bytes)) {
			objetos.writeObject(jogada);
		}
		saida.writeUTF("jogada");
		saida.writeInt(bytes.size());
		bytes.writeTo(saida);
		saida.flush();
	}

	/**
	 * Sai do servidor; nada mais é recebido.
	 */
	public synchronized void desconectar() {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				// já estava fechado
			}
		}
		socket = null;
		saida = null;
	}

	private void ler(DataInputStream entrada) {
		try {
			while (true) {
				String tipo = entrada.readUTF();
				if (tipo.equals("iniciada")) {
					int ordem = entrada.readInt();
					ouvinte.partidaIniciada(ordem, entrada.readUTF());
				} else if (tipo.equals("naoIniciada")) {
					ouvinte.partidaNaoIniciada();
				} else if (tipo.equals("jogada")) {
					byte[] bytes = new byte[entrada.readInt()];
					entrada.readFully(bytes);
					try (ObjectInputStream objetos = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
						ouvinte.jogadaRecebida((Jogada) objetos.readObject());
					}
				}
			}
		} catch (IOException | ClassNotFoundException e) {
			// conexão encerrada
		}
	}
}
