package control;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.IntConsumer;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Apoio dos testes: fecha cada JOptionPane que o jogo abre, guardando sua mensagem, e responde aos
 * pedidos de nome.
 */
public class Dialogos {
	private static final String DADO = "Valor obtido na jogada de dado: ";
	private final List<String> mensagens = new ArrayList<>();
	private final Deque<String> nomes = new ArrayDeque<>();
	/**
	 * Identity set: each pane is closed at most once, however many loops still see it.
	 */
	private final Set<JOptionPane> vistos = Collections.newSetFromMap(new IdentityHashMap<>());
	/**
	 * volatile because the test thread sets it and the watcher thread reads it.
	 */
	private volatile IntConsumer aoRolar;
	private final Thread vigia = new Thread(this::vigiar, "dialogos");

	public Dialogos() {
		// Daemon, so a watcher that is never stopped does not keep the JVM running.
		vigia.setDaemon(true);
		vigia.start();
	}

	public void parar() {
		vigia.interrupt();
	}

	/**
	 * Os próximos pedidos de nome recebem estes nomes, na ordem.
	 */
	public synchronized void responderNomes(String... respostas) {
		Collections.addAll(nomes, respostas);
	}

	/**
	 * Na próxima jogada de dado, recebe o valor obtido antes que a jogada prossiga.
	 */
	public void aoRolar(IntConsumer acao) {
		aoRolar = acao;
	}

	/**
	 * Espera e consome a primeira mensagem que contém o trecho.
	 */
	public synchronized String esperar(String trecho) throws InterruptedException {
		long fim = System.currentTimeMillis() + 10000;
		while (true) {
			for (Iterator<String> i = mensagens.iterator(); i.hasNext();) {
				String mensagem = i.next();
				if (mensagem.contains(trecho)) {
					// Removed so that one dialog satisfies only one esperar call.
					i.remove();
					return mensagem;
				}
			}
			long resta = fim - System.currentTimeMillis();
			if (resta <= 0) {
				fail("Mensagem não vista: " + trecho + "; vistas: " + mensagens);
			}
			// wait releases the lock, so fechar can add a message and notify.
			wait(resta);
		}
	}

	public synchronized List<String> mensagens() {
		return new ArrayList<>(mensagens);
	}

	/**
	 * Fecha um diálogo só quando já estava aberto na volta anterior: fechado logo ao abrir, antes
	 * que Dialog.show comece a esperar por ele, a thread que o abriu ficaria parada.
	 */
	private void vigiar() {
		Set<JOptionPane> abertos = new HashSet<>();
		try {
			while (true) {
				Set<JOptionPane> anteriores = abertos;
				abertos = new HashSet<>();
				for (Window janela : Window.getWindows()) {
					if (janela instanceof JDialog && janela.isShowing()) {
						for (Component conteudo : ((JDialog) janela).getContentPane().getComponents()) {
							if (conteudo instanceof JOptionPane) {
								abertos.add((JOptionPane) conteudo);
							}
						}
					}
				}
				for (JOptionPane painel : abertos) {
					// Closed on its second sighting, about 25 ms after it opened, and only once.
					if (anteriores.contains(painel) && vistos.add(painel)) {
						fechar(painel);
					}
				}
				Thread.sleep(25);
			}
		} catch (InterruptedException e) {
			// testes encerrados
		}
	}

	private void fechar(JOptionPane painel) {
		String mensagem = String.valueOf(painel.getMessage());
		// Read once and cleared, so the action runs only on the next roll. It runs before
		// setValue, so the roll waits for it.
		IntConsumer acao = aoRolar;
		if (acao != null && mensagem.startsWith(DADO)) {
			aoRolar = null;
			acao.accept(Integer.parseInt(mensagem.substring(DADO.length())));
		}
		String nome;
		synchronized (this) {
			// With no name queued, poll gives null and the input stays unset.
			nome = painel.getWantsInput() ? nomes.poll() : null;
			mensagens.add(mensagem);
			notifyAll();
		}
		// The pane is changed on the Swing thread; setValue closes the dialog.
		SwingUtilities.invokeLater(() -> {
			if (nome != null) {
				painel.setInputValue(nome);
			}
			painel.setValue(JOptionPane.OK_OPTION);
		});
	}
}
