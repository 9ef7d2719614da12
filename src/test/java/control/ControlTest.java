/*
 * End-to-end tests of the game: each player is started through Control.main against the per-test
 * server from BaseDeJogo, and Dialogos closes and records every JOptionPane. The player who clicks
 * "Iniciar partida" is paired by the server with order 1, so that player moves first. Moves are
 * forced either with jogarDadoAte, which rewrites the position before the roll goes on, or by
 * calling trataPosicaoComum directly on the event thread. The other side's turn flag is then
 * polled with esperarQue, because the move reaches it on the client's network reader thread.
 */
package control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.Test;

import view.InterfaceJogador;
import view.TelaInformacoes;
import view.TelaPergunta;

/**
 * Os trabalhos do jogo, com o servidor e dois jogadores iniciados por Control.main.
 */
public class ControlTest extends BaseDeJogo {

	@Test
	public void inicioPedeNomeAteInformadoEAbreJanelaSemConteudo() throws Exception {
		// The empty answer is queued ahead of the "Ana" that jogador queues, so the first name
		// prompt receives "" and must be asked again.
		dialogos.responderNomes("");
		Control ana = jogador("Ana");
		dialogos.esperar("Por favor, informe seu nome!");
		assertEquals("Ana", ana.getNome());
		assertTrue(ana.getInterfaceGrafica().isShowing());
		// The content pane stays hidden until a match starts, even though the frame is already
		// showing.
		assertFalse(ana.getInterfaceGrafica().getContentPane().isVisible());
		assertFalse(dialogos.mensagens().toString(), dialogos.mensagens().toString().contains("conectar"));
	}

	@Test
	public void cancelarONomeEncerraSemAbrirJanela() throws Exception {
		// No name is queued, so Dialogos closes the name prompt without setting an input value.
		Control.main(new String[0]);
		dialogos.esperar("Informe seu nome:");
		assertTrue(janelasVisiveis(InterfaceJogador.class).isEmpty());
	}

	@Test
	public void servidorAusenteAvisaEAbreJanela() throws Exception {
		// The try block closes this socket again, so the port written to servidor.porta has
		// nothing listening on it and the connection is refused.
		try (ServerSocket livre = new ServerSocket(0)) {
			System.setProperty("servidor.porta", String.valueOf(livre.getLocalPort()));
		}
		Control ana = jogador("Ana");
		dialogos.esperar("Não foi possível conectar ao servidor!");
		assertTrue(ana.getInterfaceGrafica().isShowing());
	}

	@Test
	public void iniciarPartidaMostraNomesEVezNosDoisTabuleiros() throws Exception {
		Control ana = jogador("Ana");
		Control bruno = jogador("Bruno");
		iniciar(ana);
		for (Control lado : Arrays.asList(ana, bruno)) {
			InterfaceJogador tela = lado.getInterfaceGrafica();
			assertTrue(tela.getContentPane().isVisible());
			assertEquals(lado.getNome(), tela.getNomeJogadorValue().getText());
			assertEquals(lado == ana ? "Bruno" : "Ana", tela.getNomeAdversarioValue().getText());
			// Ana asked for the match, so the server gives her order 1 and both boards name her as
			// the current player.
			assertEquals("Ana", tela.getEhAtualValue().getText());
		}
		assertTrue(ana.isVez());
		assertFalse(bruno.isVez());
	}

	@Test
	public void iniciarPartidaSemOutroJogadorAvisa() throws Exception {
		Control ana = jogador("Ana");
		// Only Ana is connected, so the server answers naoIniciada and the match never opens.
		clicar(botao(ana.getInterfaceGrafica(), "Iniciar partida"));
		dialogos.esperar("Não foi possível iniciar a partida!");
		assertFalse(ana.isPartida());
		assertFalse(ana.getInterfaceGrafica().getContentPane().isVisible());
	}

	@Test
	public void jogarDadoMoveOCarroNosDoisTabuleirosEPassaAVez() throws Exception {
		Control ana = jogador("Ana");
		Control bruno = jogador("Bruno");
		iniciar(ana);
		clicar(botao(bruno.getInterfaceGrafica(), "Jogar dado"));
		dialogos.esperar("Não é sua vez! Aguarde!");
		assertEquals(1, bruno.getTabuleiro().getJogador2().getPosicaoAtual());
		// Bruno's refused roll leaves his car on square 1, where both cars start (state 3).
		assertEquals(3, estado(bruno, 1));

		// Whatever the roll, Ana lands on square 8; the returned value is the real roll, which
		// must lie between 1 and 6.
		int valor = jogarDadoAte(ana, 8);
		assertTrue(valor >= 1 && valor <= 6);
		esperarQue(bruno::isVez);
		assertFalse(ana.isVez());
		assertEquals(8, ana.getTabuleiro().getJogador1().getPosicaoAtual());
		for (Control lado : Arrays.asList(ana, bruno)) {
			assertEquals(1, estado(lado, 8));
			assertEquals("Bruno", lado.getInterfaceGrafica().getEhAtualValue().getText());
		}
	}

	@Test
	public void casaEspecialPerguntaEAvancaSoComARespostaCerta() throws Exception {
		Control ana = jogador("Ana");
		Control bruno = jogador("Bruno");
		iniciar(ana);

		// Square 9 is special and opens the "Praça XV" question; a right answer there moves Ana 9
		// + 2 = 11.
		jogarDadoAte(ana, 9);
		TelaPergunta pergunta = esperarJanela(TelaPergunta.class);
		assertEquals("Praça XV", pergunta.getTitle());
		clicar(botao(pergunta, "Enviar"));
		dialogos.esperar("Selecione uma resposta!");
		responder(pergunta, pergunta.getRespCorreta());
		dialogos.esperar("Resposta correta! Você avançou mais duas posições!");
		TelaInformacoes informacoes = esperarJanela(TelaInformacoes.class);
		assertEquals("Praça XV", informacoes.getTitle());
		esperarQue(bruno::isVez);
		assertEquals(11, ana.getTabuleiro().getJogador1().getPosicaoAtual());
		assertEquals(1, estado(bruno, 11));
		clicar(botao(informacoes, "OK"));
		esperarQue(() -> !informacoes.isVisible());

		jogarDadoAte(bruno, 13);
		TelaPergunta outra = esperarJanela(TelaPergunta.class);
		assertEquals("Catedral Metropolina de Florianópolis", outra.getTitle());
		// The correct option is clicked first and then 3 minus it, so for a correct answer of 1 or
		// 2 the last click is the other option and the answer sent is wrong; Bruno therefore stays
		// on 13.
		responder(outra, outra.getRespCorreta(), 3 - outra.getRespCorreta());
		dialogos.esperar("Resposta incorreta!");
		esperarQue(ana::isVez);
		assertEquals(13, bruno.getTabuleiro().getJogador2().getPosicaoAtual());
		assertEquals("Catedral Metropolina de Florianópolis", esperarJanela(TelaInformacoes.class).getTitle());
	}

	@Test
	public void vitoriaAbreJanelaNovaOndeASegundaPartidaJoga() throws Exception {
		Control ana = jogador("Ana");
		Control bruno = jogador("Bruno");
		iniciar(ana);
		List<InterfaceJogador> antigas = Arrays.asList(ana.getInterfaceGrafica(), bruno.getInterfaceGrafica());

		// Reaching square 30 ends the match: both sides clear the match state and a fresh
		// InterfaceJogador replaces each old one.
		jogarDadoAte(ana, 30);
		dialogos.esperar("Parabéns, você foi o vencedor!");
		dialogos.esperar("Informamos que o outro jogador foi o vencedor! Tente novamente!");
		for (Control lado : Arrays.asList(ana, bruno)) {
			assertFalse(lado.isPartida());
			assertNull(lado.getTabuleiro().getJogadorAtual());
		}
		assertEquals(2, janelasVisiveis(InterfaceJogador.class).size());

		// Bruno now asks for the match, so in the second game he moves first on the new screens.
		iniciar(bruno);
		for (Control lado : Arrays.asList(ana, bruno)) {
			InterfaceJogador tela = lado.getInterfaceGrafica();
			assertFalse(antigas.contains(tela));
			assertTrue(tela.isShowing());
			assertTrue(tela.getContentPane().isVisible());
			assertEquals(lado.getNome(), tela.getNomeJogadorValue().getText());
			assertEquals("Bruno", tela.getEhAtualValue().getText());
		}
		jogarDadoAte(bruno, 8);
		esperarQue(ana::isVez);
		assertEquals(1, estado(ana, 8));
	}

	@Test
	public void sairDuranteAPartidaDaAVitoriaAoOutroEDesconecta() throws Exception {
		Control ana = jogador("Ana");
		Control bruno = jogador("Bruno");
		iniciar(ana);

		clicar(botao(ana.getInterfaceGrafica(), "Sair"));
		dialogos.esperar("Informamos que o outro jogador desistiu! Parabéns, você foi o vencedor!");
		dialogos.esperar("Agradecemos sua presença! Volte sempre!");
		assertEquals(1, janelasVisiveis(InterfaceJogador.class).size());
		assertTrue(bruno.getInterfaceGrafica().isShowing());
		// Ana is already disconnected, so the client throws IOException and the
		// communication-failure dialog appears.
		ana.iniciarPartidaRede();
		dialogos.esperar("Não foi possível comunicar com o servidor!");

		clicar(botao(bruno.getInterfaceGrafica(), "Sair"));
		dialogos.esperar("Agradecemos sua presença! Volte sempre!");
		assertTrue(janelasVisiveis(InterfaceJogador.class).isEmpty());
	}

	@Test
	public void cadaCasaGuardaOProprioEstadoDepoisDasJogadas() throws Exception {
		Control ana = jogador("Ana");
		Control bruno = jogador("Bruno");
		iniciar(ana);

		// The arguments are the new square and then the old one: Ana moves 1 → 4, leaving only car
		// two on square 1 (state 2).
		SwingUtilities.invokeAndWait(() -> ana.getTabuleiro().trataPosicaoComum(4, 1));
		esperarQue(bruno::isVez);
		for (Control lado : Arrays.asList(ana, bruno)) {
			assertEquals(2, estado(lado, 1));
			assertEquals(1, estado(lado, 4));
		}
		SwingUtilities.invokeAndWait(() -> bruno.getTabuleiro().trataPosicaoComum(7, 1));
		esperarQue(ana::isVez);
		for (Control lado : Arrays.asList(ana, bruno)) {
			for (int casa : new int[] {1, 2, 4, 5, 7, 8, 10, 29}) {
				// After Bruno also leaves square 1, only squares 4 (car one) and 7 (car two) are
				// occupied; every other square checked reads 0.
				assertEquals("casa " + casa, casa == 4 ? 1 : casa == 7 ? 2 : 0, estado(lado, casa));
			}
			assertEquals("1", lado.getLabelsPosicao()[0].getText());
			assertNull(lado.getLabelsPosicao()[0].getIcon());
		}

		// Os dois carros numa casa especial, depois cada um saindo dela.
		SwingUtilities.invokeAndWait(() -> ana.getTabuleiro().trataPosicaoComum(6, 4));
		esperarQue(bruno::isVez);
		SwingUtilities.invokeAndWait(() -> bruno.getTabuleiro().trataPosicaoComum(6, 7));
		esperarQue(ana::isVez);
		for (Control lado : Arrays.asList(ana, bruno)) {
			// Special square 6 holding both cars shows carros.jpg; after each car leaves, it shows
			// carro2.jpg and then its own image.
			assertMostra("carros.jpg", lado, 6);
		}
		SwingUtilities.invokeAndWait(() -> ana.getTabuleiro().trataPosicaoComum(8, 6));
		esperarQue(bruno::isVez);
		for (Control lado : Arrays.asList(ana, bruno)) {
			assertMostra("carro2.jpg", lado, 6);
		}
		SwingUtilities.invokeAndWait(() -> bruno.getTabuleiro().trataPosicaoComum(10, 6));
		esperarQue(ana::isVez);
		for (Control lado : Arrays.asList(ana, bruno)) {
			assertMostra("camelodromo.jpg", lado, 6);
		}
	}

	/**
	 * Each option is clicked with invokeAndWait, so all selections are in place before the click
	 * on Enviar is queued; resposta is a 1-based index into the radio buttons in content-pane
	 * order.
	 */
	private static void responder(TelaPergunta pergunta, int... respostas) throws Exception {
		for (int resposta : respostas) {
			SwingUtilities.invokeAndWait(() -> componentes(pergunta.getContentPane(), JRadioButton.class).get(resposta - 1).doClick());
		}
		clicar(botao(pergunta, "Enviar"));
	}

	/**
	 * Verifica que a casa mostra a imagem, comparando a cor do meio: as imagens são de cor única.
	 */
	private static void assertMostra(String imagem, Control jogador, int casa) {
		int esperada = corDoMeio(new ImageIcon(ControlTest.class.getResource("/images/" + imagem)));
		int vista = corDoMeio(jogador.getLabelsPosicao()[casa - 1].getIcon());
		for (int deslocamento = 0; deslocamento < 24; deslocamento += 8) {
			// Channels are compared one byte at a time (shifts 0, 8 and 16 give blue, green and
			// red), each allowed to differ by up to 10.
			assertEquals(imagem, esperada >> deslocamento & 255, vista >> deslocamento & 255, 10);
		}
	}

	private static int corDoMeio(Icon icone) {
		// The icon is painted into an RGB image of its own size and the centre pixel is read; for
		// example, a 40×30 icon is sampled at (20, 15).
		BufferedImage imagem = new BufferedImage(icone.getIconWidth(), icone.getIconHeight(), BufferedImage.TYPE_INT_RGB);
		icone.paintIcon(null, imagem.getGraphics(), 0, 0);
		return imagem.getRGB(imagem.getWidth() / 2, imagem.getHeight() / 2);
	}
}
