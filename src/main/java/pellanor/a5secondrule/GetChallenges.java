/*
 * Builds the game's whole pool of "Name 3 ..." challenge prompts as Game.Question objects.
 * Challenges() keeps no fields: each call creates a new LinkedList, appends 144 entries numbered 1
 * to 144 in order, and returns it.
 */
package pellanor.a5secondrule;

import java.util.LinkedList;
import java.util.List;

/**
 * Contains all the game challenges
 */

public class GetChallenges {
    /**
     * Returns a new list on every call, so a caller may remove or reorder entries without
     * affecting the next call. The list always holds exactly 144 entries and is never empty or
     * null. Because it is a LinkedList, get(i) walks the list from one end, so reading many
     * positions by index costs more than iterating over it once.
     */
    public List<Game.Question> Challenges() {
        //Create a list to hold the challenges
        List<Game.Question> truths = new LinkedList<Game.Question>();

        // Numbers start at 1 and rise by one with each add, so list position i holds the question
        // numbered i + 1. For example, get(0) is number 1 and get(143) is number 144. Inserting or
        // deleting an entry anywhere but the end breaks that match unless every later number is
        // shifted to fit.
        truths.add(new Game.Question(1, "Name 3 James Bond actors"));
        truths.add(new Game.Question(2, "Name 3 Justin Bieber songs"));
        truths.add(new Game.Question(3, "Name 3 celebrities"));
        truths.add(new Game.Question(4, "Name 3 bands with a number in the name"));
        truths.add(new Game.Question(5, "Name 3 capital cities"));
        truths.add(new Game.Question(6, "Name 3 famous Anne's"));
        truths.add(new Game.Question(7, "Name 3 breeds of dogs"));
        truths.add(new Game.Question(8, "Name 3 characters in Lord of the Rings"));
        truths.add(new Game.Question(9, "Name 3 continents"));
        truths.add(new Game.Question(10, "Name 3 Simpson's characters"));
        truths.add(new Game.Question(11, "Name 3 actors"));
        truths.add(new Game.Question(12, "Name 3 actresses"));
        truths.add(new Game.Question(13, "Name 3 Disney films"));
        truths.add(new Game.Question(14, "Name 3 YouTubers"));
        truths.add(new Game.Question(15, "Name 3 things you would find in a women's purse"));
        truths.add(new Game.Question(16, "Name 3 things in your room that being with the letter 'T'"));
        truths.add(new Game.Question(17, "Name 3 body parts"));
        truths.add(new Game.Question(18, "Name 3 songs that would be inappropriate for a funeral"));
        truths.add(new Game.Question(19, "Name 3 things you wouldn't find under the Christmas tree"));
        truths.add(new Game.Question(20, "Name 3 words that mean good"));
        truths.add(new Game.Question(21, "Name 3 things you would find at a farm"));
        truths.add(new Game.Question(22, "Name 3 members of the Avengers"));
        truths.add(new Game.Question(23, "Name 3 things you wouldn't want to put in your mouth"));
        truths.add(new Game.Question(24, "Name 3 Harry Potter movies"));
        truths.add(new Game.Question(25, "Name 3 dinosaurs"));
        truths.add(new Game.Question(26, "Name 3 reindeer"));
        truths.add(new Game.Question(27, "Name 3 animals you would not feel bad if they became extinct"));
        truths.add(new Game.Question(28, "Name 3 TV shows that start with the letter 'B'"));
        truths.add(new Game.Question(29, "Name 3 animals that begin with the letter 'A'"));
        truths.add(new Game.Question(30, "Name 3 presidents"));
        truths.add(new Game.Question(31, "Name 3 animals that begin with the letter 'S'"));
        truths.add(new Game.Question(32, "Name 3 animals that would be bad pets"));
        truths.add(new Game.Question(33, "Name 3 flavours of ice cream"));
        truths.add(new Game.Question(34, "Name 3 musical instruments and imitate the sound they make"));
        truths.add(new Game.Question(35, "Name 3 animals you would not find in a zoo"));
        truths.add(new Game.Question(36, "Name 3 mythical creatures"));
        truths.add(new Game.Question(37, "Name 3 female singers"));
        truths.add(new Game.Question(38, "Name 3 male singers"));
        truths.add(new Game.Question(39, "Name 3 colours that are not in the rainbow"));
        truths.add(new Game.Question(40, "Name 3 sports played with a ball"));
        truths.add(new Game.Question(41, "Name 3 Christmas songs"));
        truths.add(new Game.Question(42, "Name 3 fruits"));
        truths.add(new Game.Question(43, "Name 3 Harry Potter characters"));
        truths.add(new Game.Question(44, "Name 3 planets"));
        truths.add(new Game.Question(45, "Name 3 things you would find in the stomach of a shark"));
        truths.add(new Game.Question(46, "Name 3 TV shows that have ended"));
        truths.add(new Game.Question(47, "Name 3 elements from the periodic table"));
        truths.add(new Game.Question(48, "Name 3 apps on your phone"));
        truths.add(new Game.Question(49, "Name 3 TV shows you have never watched"));
        truths.add(new Game.Question(50, "Name 3 brands of beer"));
        truths.add(new Game.Question(51, "Name 3 characters in Toy Story"));
        truths.add(new Game.Question(52, "Name 3 Will Smith movies"));
        truths.add(new Game.Question(53, "Name 3 comedians"));
        truths.add(new Game.Question(54, "Name 3 universities"));
        truths.add(new Game.Question(55, "Name 3 musical instruments"));
        truths.add(new Game.Question(56, "Name 3 Muppets"));
        truths.add(new Game.Question(57, "Name 3 Blonde Actresses"));
        truths.add(new Game.Question(58, "Name 3 Pokemon"));
        truths.add(new Game.Question(59, "Name 3 Pixar movies"));
        truths.add(new Game.Question(60, "Name 3 Tom Hank movies"));
        truths.add(new Game.Question(61, "Name 3 famous boxers"));
        truths.add(new Game.Question(62, "Name 3 movies with sequels"));
        truths.add(new Game.Question(63, "Name 3 children's TV show"));
        truths.add(new Game.Question(64, "Name 3 gaming systems"));
        truths.add(new Game.Question(65, "Name 3 South American countries"));
        truths.add(new Game.Question(66, "Name 3 books made into movies"));
        truths.add(new Game.Question(67, "Name 3 winter olympic events"));
        truths.add(new Game.Question(68, "Name 3 famous chefs"));
        truths.add(new Game.Question(69, "Name 3 Star Wars characters"));
        truths.add(new Game.Question(70, "Name 3 TV sitcoms"));
        truths.add(new Game.Question(71, "Name 3 types of music"));
        truths.add(new Game.Question(72, "Name 3 brands of chocolate"));
        truths.add(new Game.Question(73, "Name 3 card games"));
        truths.add(new Game.Question(74, "Name 3 things to do on a date"));
        truths.add(new Game.Question(75, "Name 3 Matt Damon movies"));
        truths.add(new Game.Question(76, "Name 3 pizza ingredients"));
        truths.add(new Game.Question(77, "Name 3 things you might find in a bathroom"));
        truths.add(new Game.Question(78, "Name 3 famous men with mustaches"));
        truths.add(new Game.Question(79, "Name 3 things to do with water"));
        truths.add(new Game.Question(80, "Name 3 ways to say hello"));
        truths.add(new Game.Question(81, "Name 3 sports played indoor"));
        truths.add(new Game.Question(82, "Name 3 countries starting with 'C'"));
        truths.add(new Game.Question(83, "Name 3 online search engines"));
        truths.add(new Game.Question(84, "Name 3 water sports"));
        truths.add(new Game.Question(85, "Name 3 things you can find at a gym"));
        truths.add(new Game.Question(86, "Name 3 celebrity couples"));
        truths.add(new Game.Question(87, "Name 3 sports not played with a ball"));
        truths.add(new Game.Question(88, "Name 3 european cities"));
        truths.add(new Game.Question(89, "Name 3 things you do everyday"));
        truths.add(new Game.Question(90, "Name 3 flowers"));
        truths.add(new Game.Question(91, "Name 3 green foods"));
        truths.add(new Game.Question(92, "Name 3 talk show hosts"));
        truths.add(new Game.Question(93, "Name 3 famous Michael's"));
        truths.add(new Game.Question(94, "Name 3 comedians"));
        truths.add(new Game.Question(95, "Name 3 Oscar winners"));
        truths.add(new Game.Question(96, "Name 3 famous Australian's"));
        truths.add(new Game.Question(97, "Name 3 male body parts"));
        truths.add(new Game.Question(98, "Name 3 things you can lick"));
        truths.add(new Game.Question(99, "Name 3 famous people that only go by one name"));
        truths.add(new Game.Question(100, "Name 3 types of tree"));
        truths.add(new Game.Question(101, "Name 3 famous Tom's"));
        truths.add(new Game.Question(102, "Name 3 things found in the ocean"));
        truths.add(new Game.Question(103, "Name 3 famous blondes"));
        truths.add(new Game.Question(104, "Name 3 muscles"));
        truths.add(new Game.Question(105, "Name 3 ways to say good bye"));
        truths.add(new Game.Question(106, "Name 3 things you would do in front of a fire"));
        truths.add(new Game.Question(107, "Name 3 you bring on a first date"));
        truths.add(new Game.Question(108, "Name 3 American sport teams"));
        truths.add(new Game.Question(109, "Name 3 different exercises"));
        truths.add(new Game.Question(110, "Name 3 you put on a Christmas tree"));
        truths.add(new Game.Question(111, "Name 3 things you wear underneath you clothes"));
        truths.add(new Game.Question(112, "Name 3 female body parts"));
        truths.add(new Game.Question(113, "Name 3 things you can't resist"));
        truths.add(new Game.Question(114, "Name 3 excuses for coming late"));
        truths.add(new Game.Question(115, "Name 3 things you sit on"));
        truths.add(new Game.Question(116, "Name 3 things you put in your mouth"));
        truths.add(new Game.Question(117, "Name 3 you can take to the beach"));
        truths.add(new Game.Question(118, "Name 3 you do when the lights go out"));
        truths.add(new Game.Question(119, "Name 3 you do during Summer"));
        truths.add(new Game.Question(120, "Name 3 things you can do to still warm in the winter"));
        truths.add(new Game.Question(121, "Name 3 yellow foods"));
        truths.add(new Game.Question(122, "Name 3 superpowers you would like to have"));
        truths.add(new Game.Question(123, "Name 3 things you should not do at a wedding"));
        truths.add(new Game.Question(124, "Name 3 things that scare you"));
        truths.add(new Game.Question(125, "Name 3 movie theatre snacks"));
        truths.add(new Game.Question(126, "Name 3 modes of transportation"));
        truths.add(new Game.Question(127, "Name 3 types of bear"));
        truths.add(new Game.Question(128, "Name 3 inventors"));
        truths.add(new Game.Question(129, "Name 3 children TV shows"));
        truths.add(new Game.Question(130, "Name 3 comedy movie"));
        truths.add(new Game.Question(131, "Name 3 cartoons"));
        truths.add(new Game.Question(132, "Name 3 you would put on a snowman"));
        truths.add(new Game.Question(133, "Name 3 things that are red"));
        truths.add(new Game.Question(134, "Name 3 things that are on your computer"));
        truths.add(new Game.Question(135, "Name 3 types of car"));
        truths.add(new Game.Question(136, "Name 3 types of pie"));
        truths.add(new Game.Question(137, "Name 3 things that are white"));
        truths.add(new Game.Question(138, "Name 3 female athletes"));
        truths.add(new Game.Question(139, "Name 3 dances"));
        truths.add(new Game.Question(140, "Name 3 phases of the moon"));
        truths.add(new Game.Question(141, "Name 3 desserts"));
        truths.add(new Game.Question(142, "Name 3 bald people"));
        truths.add(new Game.Question(143, "Name 3 states in America"));
        // This is the last entry, so its number, 144, equals the list size. A new challenge should
        // be appended after this line with number 145 to keep numbers and positions in step.
        truths.add(new Game.Question(144, "Name 3 Michael Jackson songs"));


        // The list goes back exactly as built, in numbering order, with no shuffling or filtering
        // done here.
        return truths;
    }
}
