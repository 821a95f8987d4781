/*
 * Handles five player-only commands that set, add to, subtract from, show and transfer an integer
 * balance kept in the plugin config under "moneysystem.betrag." followed by a player's name. Each
 * branch checks a permission, then the argument count, then looks up the online target with
 * Bukkit.getPlayer, reads or writes the config through Main.getPlugin() and saves it, and finally
 * sends messages and plays a sound. All balance state lives in that one shared config, so
 * Main.onEnable must have run before any command arrives. Senders that are not players get no
 * reply and a false result.
 */
package system;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Commands_Geld implements CommandExecutor {
	
	
	/**
	 * Each name is compared case-insensitively with cmd.getName(), and Main passes these same
	 * names to getCommand when it registers the executors.
	 */
	public static String geld_cmd1 = "setmoney";
	public static String geld_cmd2 = "addmoney";
	public static String geld_cmd3 = "removemoney";
	public static String geld_cmd4 = "money";
	public static String geld_cmd5 = "pay";
	
	/**
	 * Shared reply texts; Commands_Calculate also sends no_permission, and the leading § codes set
	 * the chat colour.
	 */
	public static String no_permission = "§cDafür hast du keine Berechtigung!";
	public static String player_not_found = "§cSpieler wurde nicht gefunden!";
		
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			
			Player player = (Player) sender;
			
			if (cmd.getName().equalsIgnoreCase(geld_cmd1)){
				

				if(player.hasPermission("simplemoney.set")) {
					
					if (args.length == 2) {
						
				
						// parseInt runs before the target lookup, so a non-numeric amount such as
						// "abc" or one beyond the int range throws NumberFormatException, even
						// when the player name is unknown.
						int betrag = Integer.parseInt(args[1]);
						// Null when no online player matches, which leads to the player_not_found
						// reply.
						Player target = Bukkit.getPlayer(args[0]);
						
						if (target != null) {
							
							
							FileConfiguration config = Main.getPlugin().getConfig();
							
							// The key uses the resolved target.getName(), not the typed args[0],
							// and any int is accepted, negative values included.
							config.set("moneysystem.betrag." + target.getName(), betrag);
							
							// Writes the config to its file so the new balance is still there
							// after a restart.
							Main.getPlugin().saveConfig();
							
							// Echoes args[1] as typed, so "007" is shown as 007 while the stored
							// value is 7.
							player.sendMessage("§aDu hast des Geld von §6" + target.getName() + " §aauf §c" + args[1] + " §agesetzt!");
							
							player.playSound(player.getLocation(), Sound.FALL_BIG, 1.0F, 1.0F);
						
						}
						
				else {
					
					player.sendMessage(player_not_found);
				   }
						
					} else {
						
						player.sendMessage("§cNutze: §6/setmoney <Spieler> <Betrag>");
					}
			
			}
				else {
						
					player.sendMessage(no_permission);
					
				}
								
			}
			
			else if (cmd.getName().equalsIgnoreCase(geld_cmd2)) {
					
					
					if (player.hasPermission("simplemoney.add")) {
						
						if (args.length == 2) {
							
							int betrag = Integer.parseInt(args[1]);
							Player target = Bukkit.getPlayer(args[0]);
							
							if (target != null) {
								
								
								FileConfiguration config = Main.getPlugin().getConfig();
								// getInt gives 0 for a missing key, so adding 50 to a player with
								// no entry stores 50.
								int wert1 = config.getInt("moneysystem.betrag." + target.getName());
								// No bound check, so int overflow wraps: 2147483647 + 1 stores
								// -2147483648.
								int result = wert1 + betrag;
								 
								 config.set("moneysystem.betrag." + target.getName(), result);
								 Main.getPlugin().saveConfig();
								 
								 target.sendMessage("§a Du hast von §6" + player.getName() + " §c" + args[1] + " §aerhalten!");
								 player.sendMessage("§aDu hast dem Spieler §6" + target.getName() + " §c" + args[1] +" §ahinzugefügt");
								 player.playSound(player.getLocation(), Sound.FALL_BIG, 1.0F, 1.0F);
								 target.playSound(target.getLocation(), Sound.FALL_BIG, 1.0F, 1.0F);
							
							} else {
								
								
								player.sendMessage(player_not_found);
							}
							
					} else {
						
							player.sendMessage("§cNutze: §6addmoney <Spieler> <Betrag>");
					}
										
					} else {
						
							player.sendMessage(no_permission);
							
					}
		}
					
					
				else if (cmd.getName().equalsIgnoreCase(geld_cmd3))	{
						
						
						if (player.hasPermission("simplemoney.remove")) {
							
							if (args.length == 2) {
								
								int betrag = Integer.parseInt(args[1]);
								Player targetremove = Bukkit.getPlayer(args[0]);
								
								if (targetremove != null) {
									
									FileConfiguration config = Main.getPlugin().getConfig();
									int wert1 = config.getInt("moneysystem.betrag." + targetremove.getName());
									// No lower limit, so removing 80 from a balance of 50 stores
									// -30.
									int result = wert1 - betrag;
									
									config.set("moneysystem.betrag." + targetremove.getName(), result);
									Main.getPlugin().saveConfig();
									
									targetremove.sendMessage("§a Du hast von §6" + player.getName() + " §c" + args[1] + " §averloren!");
									 player.sendMessage("§aDu hast dem Spieler §6" + targetremove.getName() + " §c" + args[1] +" §agenommen!");
									 player.playSound(player.getLocation(), Sound.FALL_BIG, 1.0F, 1.0F);
									 targetremove.playSound(targetremove.getLocation(), Sound.FALL_BIG, 1.0F, 1.0F);
								}
								
								else {
									
									player.sendMessage(player_not_found);
								}
								
							}
							
							else {
								
								player.sendMessage("§cNutze: §6/removemoney <Spieler> <Betrag>");
								
							}
							
						} else {
							
								player.sendMessage(no_permission);
								
							
						
						}
						
					}
					
						
				
				
				else if (cmd.getName().equalsIgnoreCase(geld_cmd4))	{						
				
					
					if (player.hasPermission("simplemoney.money")) {

						// No argument shows your own balance, one argument shows another online
						// player's balance, and any other count gets the usage line.
						if (args.length == 0) {

							FileConfiguration config = Main.getPlugin().getConfig();
							
							int wert = config.getInt("moneysystem.betrag." + player.getName());
							player.sendMessage("§aDein Geld: §6" + wert);					
							player.playSound(player.getLocation(), Sound.FALL_BIG, 1.0F, 1.0F);
							
						} else if (args.length == 1){
							
							Player target = Bukkit.getPlayer(args[0]);
							
							if(target != null ) {
								
								FileConfiguration config = Main.getPlugin().getConfig();
								
								int wert = config.getInt("moneysystem.betrag." + target.getName());
								player.sendMessage("§6" + target.getName() + " §ahat: " + wert);
								player.playSound(player.getLocation(), Sound.FALL_BIG, 1.0F, 1.0F);
								
							}
							
							else {
								
								player.sendMessage(player_not_found);
								
							}
							
							} else {

								player.sendMessage("§cNutze: §6/money");							
							}
					    }
				
					else {
						
						player.sendMessage(no_permission);	
					}
				
					}
						else if (cmd.getName().equalsIgnoreCase(geld_cmd5)) {
							
							if (player.hasPermission("simplemoney.pay")) {

								if (args.length == 2) {

									// The receiver is looked up before the amount is parsed, so an
									// unknown name gets player_not_found even when the amount is
									// not a number.
									Player receiver = Bukkit.getPlayer(args[0]);
									
									if (receiver != null) {
									
									// Throws NumberFormatException for non-numeric text, just like
									// parseInt.
									int wert = Integer.valueOf(args[1]);								
									FileConfiguration config = Main.getPlugin().getConfig();

									// A payer with no stored entry reads as 0, so the payer can
									// only send 0.
									int payerBalance = config.getInt("moneysystem.betrag." + player.getName());

									// a negative amount would take money from the receiver
									if(wert < 0 || payerBalance < wert) {
									
									player.sendMessage("§cDu hast nicht genug Geld!");
									
									} else {							
										
										// Paying exactly your balance is allowed: 100 minus 100
										// leaves 0, and an amount of 0 passes the check too.
										int newPayerBalance = payerBalance - wert;
										
										config.set("moneysystem.betrag." + player.getName(), newPayerBalance);
										// The receiver is read after the payer's set, so paying
										// yourself leaves your balance as it was.
										int receiverBalance = config.getInt("moneysystem.betrag." + receiver.getName());
										int newReceiverBalance = receiverBalance + wert;
										config.set("moneysystem.betrag." + receiver.getName(), newReceiverBalance);
										
										// One save after both set calls writes the debit and the
										// credit to the file together.
										Main.getPlugin().saveConfig();
										
										player.sendMessage("§a Du hast: §6" + receiver.getName() + args[1] +"  §agegeben!");
										receiver.sendMessage("§cDu hast: §6" + args[1] + " §aerhalten!");
										
										player.playSound(player.getLocation(), Sound.FALL_BIG, 1.0F, 1.0F);
										receiver.playSound(receiver.getLocation(), Sound.FALL_BIG, 1.0F, 1.0F);
										
									}
							   
						} else {
									
									player.sendMessage(player_not_found);

									
								}
								
								} else {
									
									player.sendMessage("§cNutze: §6/pay <Spieler> <Betrag>");
									}
								
						  } else {
									player.sendMessage(no_permission);
								
							}
								
						  }
							
			
			// Every player gets true, whether a branch matched or not.
			return true;
		}				

		
		return false;		
			
	
}

}
