/*
 * Translates the framework's text keys into the language in force. A static block splits each
 * TEXTS line once into a key and an array of texts indexed by Lang.LANG ordinal. s() then picks
 * the entry for Lang.getLang(), or the English entry when that one is empty. Each line must
 * therefore list one text for each LANG constant, in the enum's order.
 */
package com.lansaza.base1.res;

import java.util.HashMap;

/**	Texts of the framework, by key, in the language in force */
public class Str
{
	/**	One line a key: "KEY=" then its texts in the order of Lang.LANG, separated by '|'; an empty
	 *	text falls back to English */
	private static final String[] TEXTS = new String[]
	{
		"BASE1:PLAY=Играй|Jogar|Hrát|Spil|Spielen|Παίξε|Play|Jugar|Mängi|Jouer|Igraj|Main|Spila|Gioca|Žaisti|Spēlēt|Играј|Játék|Spelen|Spill|Graj|Jogar|Joacă|Играть|Hrať|Igraj|Luaj|Pelaa|Spela|Oyna|プレイ|开始|플레이|العب|שחק|खेलें",
		"BASE1:REPLAY=Отново|Jogar de novo|Znovu|Spil igen|Nochmal|Ξανά|Replay|Otra vez|Uuesti|Rejouer|Ponovo|Main lagi|Aftur|Rigioca|Dar kartą|Vēlreiz|Повторно|Újra|Opnieuw|Igjen|Jeszcze raz|Jogar de novo|Din nou|Ещё раз|Znova|Znova|Përsëri|Uudestaan|Igen|Tekrar|もう一度|再玩|다시|مرة أخرى|שוב|फिर से",
		"BASE1:MENU=Меню|Menu|Menu|Menu|Menü|Μενού|Menu|Menú|Menüü|Menu|Izbornik|Menu|Valmynd|Menu|Meniu|Izvēlne|Мени|Menü|Menu|Meny|Menu|Menu|Meniu|Меню|Menu|Meni|Menu|Valikko|Meny|Menü|メニュー|菜单|메뉴|القائمة|תפריט|मेनू",
		"BASE1:PLAYER_TURN=Твой ход|Sua vez|Jsi na tahu|Din tur|Du bist dran|Σειρά σου|Your turn|Tu turno|Sinu kord|À toi de jouer|Tvoj red|Giliranmu|Þú átt leik|Tocca a te|Tavo ėjimas|Tavs gājiens|Твој ред|Te jössz|Jouw beurt|Din tur|Twój ruch|A sua vez|Rândul tău|Ваш ход|Si na ťahu|Na vrsti si|Radha jote|Sinun vuorosi|Din tur|Sıra sende|あなたの番|轮到你了|당신 차례|دورك|תורך|आपकी बारी",
		"BASE1:COMPUTER_TURN=Ход на компютъра|Vez do computador|Hraje počítač|Computerens tur|Computer ist dran|Σειρά του υπολογιστή|Computer's turn|Turno del ordenador|Arvuti kord|Au tour de l'ordinateur|Red računala|Giliran komputer|Tölvan á leik|Tocca al computer|Kompiuterio ėjimas|Datora gājiens|Ред на компјутерот|A gép jön|Beurt van de computer|Datamaskinens tur|Ruch komputera|Vez do computador|Rândul calculatorului|Ход компьютера|Hrá počítač|Na vrsti je računalnik|Radha e kompjuterit|Tietokoneen vuoro|Datorns tur|Bilgisayarın sırası|コンピューターの番|轮到电脑|컴퓨터 차례|دور الحاسوب|תור המחשב|कंप्यूटर की बारी",
		"BASE1:EASY=Лесно|Fácil|Snadné|Let|Leicht|Εύκολο|Easy|Fácil|Lihtne|Facile|Lako|Mudah|Auðvelt|Facile|Lengvas|Viegls|Лесно|Könnyű|Makkelijk|Lett|Łatwy|Fácil|Ușor|Легко|Ľahké|Lahko|E lehtë|Helppo|Lätt|Kolay|かんたん|简单|쉬움|سهل|קל|आसान",
		"BASE1:MEDIUM=Средно|Médio|Střední|Middel|Mittel|Μέτριο|Medium|Medio|Keskmine|Moyen|Srednje|Sedang|Miðlungs|Medio|Vidutinis|Vidējs|Средно|Közepes|Gemiddeld|Middels|Średni|Médio|Mediu|Средне|Stredné|Srednje|Mesatar|Keskitaso|Medel|Orta|ふつう|中等|보통|متوسط|בינוני|मध्यम",
		"BASE1:HARD=Трудно|Difícil|Těžké|Svær|Schwer|Δύσκολο|Hard|Difícil|Raske|Difficile|Teško|Sulit|Erfitt|Difficile|Sunkus|Grūts|Тешко|Nehéz|Moeilijk|Vanskelig|Trudny|Difícil|Greu|Сложно|Ťažké|Težko|E vështirë|Vaikea|Svår|Zor|むずかしい|困难|어려움|صعب|קשה|कठिन",
		"BASE1:WINS=Победи|Vitórias|Výhry|Sejre|Siege|Νίκες|Wins|Victorias|Võidud|Victoires|Pobjede|Menang|Sigrar|Vittorie|Pergalės|Uzvaras|Победи|Győzelem|Gewonnen|Seire|Wygrane|Vitórias|Victorii|Победы|Výhry|Zmage|Fitore|Voitot|Vinster|Galibiyet|勝ち|胜|승|فوز|ניצחונות|जीत",
		"BASE1:TIES=Равни|Empates|Remízy|Uafgjort|Unentschieden|Ισοπαλίες|Ties|Empates|Viigid|Nuls|Neriješeno|Seri|Jafntefli|Pareggi|Lygiosios|Neizšķirti|Нерешено|Döntetlen|Gelijk|Uavgjort|Remisy|Empates|Egaluri|Ничьи|Remízy|Neodločeno|Barazime|Tasapelit|Oavgjort|Beraberlik|引き分け|平|무|تعادل|תיקו|ड्रॉ",
		"BASE1:LOSSES=Загуби|Derrotas|Prohry|Nederlag|Niederlagen|Ήττες|Losses|Derrotas|Kaotused|Défaites|Porazi|Kalah|Töp|Sconfitte|Pralaimėjimai|Zaudējumi|Порази|Vereség|Verloren|Tap|Przegrane|Derrotas|Înfrângeri|Поражения|Prehry|Porazi|Humbje|Tappiot|Förluster|Mağlubiyet|負け|负|패|خسارة|הפסדים|हार",
		"BASE1:WON=Спечелени|Vencidas|Vyhráno|Vundet|Gewonnen|Κερδισμένα|Won|Ganadas|Võidetud|Gagnées|Dobiveno|Menang|Unnið|Vinte|Laimėta|Uzvarēts|Добиени|Nyert|Gewonnen|Vunnet|Wygrane|Ganhas|Câștigate|Выиграно|Vyhrané|Dobljeno|Fituar|Voitettu|Vunna|Kazanılan|勝率|胜率|승률|الفوز|ניצחונות|जीते",
		"BASE1:RATE=Оцени|Avaliar|Hodnotit|Bedøm|Bewerten|Βαθμολόγησε|Rate|Valorar|Hinda|Noter|Ocijeni|Beri nilai|Gefa einkunn|Valuta|Įvertinti|Novērtēt|Оцени|Értékelés|Beoordelen|Vurder|Oceń|Avaliar|Evaluează|Оценить|Hodnotiť|Oceni|Vlerëso|Arvioi|Betygsätt|Oy ver|評価する|评分|평가하기|قيّم|דרג|रेट करें",
	};

	/**
	 * Maps a key such as BASE1:PLAY to its texts. It is filled once when the class loads and only
	 * read afterwards.
	 */
	private static final HashMap<String, String[]> table = new HashMap<String, String[]>();

	static
	{
		for ( String line : TEXTS )
		{
			// Only the first '=' splits the line, so a text may itself contain '='.
			int equal = line.indexOf( '=' );
			// The limit -1 keeps trailing empty texts: "A|B||" gives four entries, not two, so
			// languages at the end of LANG still have a slot that can fall back to English.
			table.put( line.substring( 0, equal ), line.substring( equal + 1 ).split( "\\|", -1 ) );
		}
	}

	public static String s( String key )
	{
		// The key must be one of the TEXTS keys; an unknown key gives null here, and the next line
		// then throws NullPointerException.
		String[] texts = table.get( key );
		// Indexes by ordinal: FR is ordinal 9, so it reads the tenth text, "Jouer" for BASE1:PLAY.
		// A line with fewer texts than LANG has constants throws ArrayIndexOutOfBoundsException
		// for the languages it lacks.
		String text = texts[ Lang.getLang().ordinal() ];

		// An empty text is replaced by the English one, at EN's ordinal 6.
		return text.isEmpty() ? texts[ Lang.LANG.EN.ordinal() ] : text;
	}
}
