package system;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /b and /berechne. Reads "<number> <operator> <number>" and sends only the chosen
 * result to the player.
 */
public class Commands_Calculate implements CommandExecutor {
	
	
	public static String calc_cmd1 = "b";
	public static String calc_cmd2 = "berechne";
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
				
				if (sender instanceof Player) {
					
					Player player = (Player) sender;
					
					if (cmd.getName().equalsIgnoreCase(calc_cmd1) || cmd.getName().equalsIgnoreCase(calc_cmd2)){
						
						
						
						// Senders that are not players get no reply, and only they get false back.
						if(player.hasPermission("simplemoney.calculate")) {
							
							if (args.length == 3) {
							
							// A non-integer operand makes parseInt throw, so the command fails
							// before any reply is sent.
							int wert1 = Integer.parseInt(args[0]);
							int wert2 = Integer.parseInt(args[2]);
							// Sum, difference and product are computed whatever the operator. The
							// sums wrap on int overflow, for example 2147483647 + 1 gives -2147483648.
							int result1 = wert1 + wert2;
							int result2 = wert1 - wert2;
							int result3 = wert1 * wert2;
							String toprintw1 = String.valueOf(result1);
							String toprintw2 = String.valueOf(result2);
							String toprintw3 = String.valueOf(result3);

                            if(args[1].equalsIgnoreCase("+")) {
						
							player.sendMessage(" ");
							player.sendMessage(toprintw1);
						   }
                             else if(args[1].equalsIgnoreCase("-")) {
						
							player.sendMessage(" ");
							player.sendMessage(toprintw2);
                             }
							 else if(args[1].equalsIgnoreCase("*") || (args[1].equalsIgnoreCase("x"))) {
								 
								 player.sendMessage(" ");
								 player.sendMessage(toprintw3);
								 
                             }
							 else if(args[1].equalsIgnoreCase("/") || (args[1].equalsIgnoreCase(":"))) {
								 
								 // Only the quotient is worked out here, so a zero second operand throws
								 // for "/" and ":" alone. Division truncates toward zero, so 7 / 2 gives
								 // 3 and -7 / 2 gives -3.
								 String toprintw4 = String.valueOf(wert1 / wert2);
								 player.sendMessage(" ");
								 player.sendMessage(toprintw4);
								 
                             }
							 
							 else {
								 
								 player.sendMessage("§cRechenzeichen nicht gefunden!");
								 
							 }
						
						
							}
							else {
								
								player.sendMessage("§cNutze: §6/b oder /berechne");							
							
							}
						
						}
						
						else {
							
							player.sendMessage(Commands_Geld.no_permission);							
						}
						
						
					}
					
					return true;
				}
				
				return false;
		
	}
	
						
	
}
