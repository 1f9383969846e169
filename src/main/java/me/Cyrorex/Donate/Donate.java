/*
 * Bukkit plugin that answers the donate command with three configurable chat lines. On enable it
 * registers defaults for every message, colour and prefix key, writes any missing ones to the
 * saved config, and logs its version and authors. The command handler reads those same keys on
 * each call, with the registered defaults filling any key absent from the file.
 */
package me.Cyrorex.Donate;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Donate extends JavaPlugin{
	
	/**
	 * Called by Bukkit when the plugin is unloaded. It only prints the version and author list
	 * from the plugin description to standard output.
	 */
	public void onDisable(){
		PluginDescriptionFile descFile = this.getDescription();
		System.out.println("[Donate]  disabling Vote on Version " + descFile.getVersion());
		System.out.println("[Donate] Plugin by " + descFile.getAuthors());
	}
	
	/**
	 * loadConfig runs first so that the defaults are registered before any command reads the
	 * message keys.
	 */
	public void onEnable(){
		loadConfig();
		
		PluginDescriptionFile descFile = this.getDescription();
		System.out.println("[Donate] Plugin activated!");
		System.out.println("[Donate] Version " + descFile.getVersion()); 
		System.out.println("[Donate] Plugin by " + descFile.getAuthors());
	}
	
	
	
	
	/**
	 * Only the command named donate is handled, case-insensitively. Any other name returns false,
	 * and a false result makes Bukkit show the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args){
		
		boolean erfolg = false;
		
		if(cmd.getName().equalsIgnoreCase("donate")){				

				// Only the bare command succeeds. Even one argument sends the error message
				// instead.
				if(args.length == 0){
					
					String msg1 = this.getConfig().getString("Config.messages.msg1");
					String msg2 = this.getConfig().getString("Config.messages.msg2");
					String msg3 = this.getConfig().getString("Config.messages.msg3");
					String coulour = this.getConfig().getString("Config.messages.colours");
					String prefix = this.getConfig().getString("Config.messages.prefix.msg");
					String prefixcolour = this.getConfig().getString("Config.messages.prefix.colours");
					
					// The four strings are joined with no separator. With the defaults, the first
					// line becomes §4[Donate]§2WRITE WHATEVER YOU WANT.
					sender.sendMessage(prefixcolour+prefix+coulour +msg1);
					sender.sendMessage(prefixcolour+prefix+coulour +msg2);
					sender.sendMessage(prefixcolour+prefix+coulour +msg3);
					
					erfolg = true;
					
				}else{
					
					String errormsg = this.getConfig().getString("Config.messages.error");
					
					// The dark red colour is added in code ahead of the configured text, and the
					// prefix is not used here.
					sender.sendMessage(ChatColor.DARK_RED + errormsg);
					
					erfolg = false;
				}
			
		}
		
		return erfolg;
		
	}
	
	
	


			/**
			 * addDefault only registers fallback values in memory. They are not written to disk
			 * until copyDefaults and saveConfig run at the end.
			 */
			private void loadConfig(){
				
					//Change the Messages
				
					String path1 = "Config.messages.msg1";
					
					this.getConfig().addDefault(path1,"WRITE WHATEVER YOU WANT");
				
					
					String path2 = "Config.messages.msg2";
					
					this.getConfig().addDefault(path2, "I RECOMMEND YOU TO USE A LINK SHORTENER.");
					
					
					String path3 = "Config.messages.msg3";
					
					this.getConfig().addDefault(path3, "THANK YOU FOR DOWNLOADING MY PLUGIN");
				
				//Change the Colours of the Messages
					
					String path4 = "Config.messages.colours";
					
					this.getConfig().addDefault(path4, "§2");
					
				//Change the Prefix of Messages
					
					String path5 = "Config.messages.prefix.msg";
					
					this.getConfig().addDefault(path5, "[Donate]");
					
				//Change the Colours of the Prefix
					
					String path6 = "Config.messages.prefix.colours";
					
					this.getConfig().addDefault(path6, "§4");
					
				//Change the Errormessage
					
					String path7 = "Config.messages.error";
					
					this.getConfig().addDefault(path7, "YOU DONT HAVE PERMISSION TO PERFORM THIS COMMAND");
					
					
					
					
					
					
				//List of available colour codes
				
					
					String path8 = "Config.Colorcodes.DONT_CHANGE";
					
					// onCommand never reads the Colorcodes section. It only lists codes in the
					// saved file for use in the colour keys.
					this.getConfig().addDefault(path8,"Please don`t change anything below this, it just shows availayble Colorcodes which you can use for your Messages etc.");
					
					
					String path9 = "Config.Colorcodes.Red";
					
					this.getConfig().addDefault(path9, "§c");
					
					String path10 = "Config.Colorcodes.Blue";
					
					this.getConfig().addDefault(path10, "§9");
					
					String path11 = "Config.Colorcodes.Gold";
					
					this.getConfig().addDefault(path11, "§6");
					
					String path12 = "Config.Colorcodes.Green";
					
					this.getConfig().addDefault(path12, "§2");
				
					String path13 = "Config.Colorcodes.Black";
					
					this.getConfig().addDefault(path13, "§0");
					
					String path14 = "Config.Colorcodes.Dark_Red";
					
					this.getConfig().addDefault(path14, "§4");
					
					String path15 = "Config.Colorcodes.Dark_Blue";
					
					this.getConfig().addDefault(path15, "§1");
					
					String path16 = "Config.Colorcodes.Dark_Green";
					
					this.getConfig().addDefault(path16, "§2");
					
					String path17 = "Config.Colorcodes.Purple";
					
					this.getConfig().addDefault(path17, "§5");
					
					String path18 = "Config.Colorcodes.Yellow";
					
					this.getConfig().addDefault(path18, "§e");
					
					String path19 = "Config.Colorcodes.White";
					
					this.getConfig().addDefault(path19, "§f");
					
					String path20 = "Config.Colorcodes.Aqua";
					
					this.getConfig().addDefault(path20, "§b");
					
					String path21 = "Config.Colorcodes.Light_Grün";
					
					this.getConfig().addDefault(path21, "§a");
					
					String path22 = "Config.Colorcodes.Gray";
					
					this.getConfig().addDefault(path22, "§7");
					
					String path23 = "Config.Colorcodes.Dark_Gray";
					
					this.getConfig().addDefault(path23, "§8");
					
					String path24 = "Config.Colorcodes.Dark_Aqua";
					
					this.getConfig().addDefault(path24, "§3");
					
					String path25 = "Config.Colorcodes.Rose";
					
					this.getConfig().addDefault(path25, "§d");
					
					// Every registered default whose key is missing is copied in, and values
					// already set are kept. saveConfig then writes the result, so the first start
					// creates the full file.
					this.getConfig().options().copyDefaults(true);
					this.saveConfig();
				}
		
		
		
	

}
